/*
 * Dispatches one of three click behaviours: choosing a domain through the view model, or opening a
 * lesson or chapter route built from the current route. Each branch casts the fields, so they must
 * match `$i`.
 */
package app.grades

class ItemClickAction(
    val `$receiver`: Any,
    val item: Any,
    val `$repo`: Any,
    val `$i`: Int
): Function0<Unit> {
  // `$i` selects which of the captured actions runs.
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke() {
    // Any value besides 0 or 1 falls through to the chapter branch.
    when (`$i`) {
    	0 -> {
    		(`$repo` as u0.y0_2).value = false;
    		val viewModel = `$receiver` as MonitorViewModel;
    		val domain = item as DomainChoice;
    		// The flag is cleared before the domain coroutine is launched.
    		viewModel.launchInScope(SelectDomainCoroutine(viewModel, domain, null, 0));
    		return;
    	}
    	1 -> {
    		val lesson = item as CourseLesson;
    		val route = `$repo` as MonitorRoute;
    		val r = `$receiver` as (MonitorRoute) -> Unit;
    		r.invoke(
    			MonitorRoute(
    				"lesson",
    				lesson.title,
    				route.id,
    				route.sid,
    				lesson.id
    			)
    		);
    		return;
    	}
    }
    // The chapter route passes the chapter id in place of the sid.
    val chapter = item as CourseChapter;
    val route2 = `$repo` as MonitorRoute;
    val r2 = `$receiver` as (MonitorRoute) -> Unit;
    r2.invoke(MonitorRoute("chapter", chapter.title, route2.id, chapter.id));
  }

}
