package app.grades

// Mode 0 pushes the given route; any other mode resets the stack to a route on the given tab.
internal class ListAppender(
    private val holder: i4.f_2,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        if (mode != 0) {
            val tab: Int = p1 as Int
            holder.clear()
            val route: MonitorRoute = MonitorRoute(tab = tab)
            holder.d.add(route)
        } else {
            val route: MonitorRoute = p1 as MonitorRoute
            holder.d.add(route)
        }
        return Unit
    }
}
