package app.grades

class DeferredAction2(
    val `$receiver`: Any,
    val `$viewModel`: Any,
    val `$repo`: Any,
    val `$i`: Int
): Function0<Unit> {
  // `$i` selects which of the captured actions runs.
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke() {
    when (`$i`) {
    	0 -> {
    		(`$repo` as u0.y0_2).value = false;
    		val repo = `$receiver` as MonitorViewModel;
    		val r = `$viewModel` as DomainChoice;
    		repo.launchInScope(ScoreCoroutine(repo, r, null, 0));
    		return;
    	}
    	1 -> {
    		val lesson = `$viewModel` as CourseLesson;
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
    val chapter = `$viewModel` as CourseChapter;
    val route2 = `$repo` as MonitorRoute;
    val r2 = `$receiver` as (MonitorRoute) -> Unit;
    r2.invoke(MonitorRoute("chapter", chapter.title, route2.id, chapter.id));
  }

}
