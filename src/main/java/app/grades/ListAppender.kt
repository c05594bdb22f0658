package app.grades

// Mode 0 pushes the given route; any other mode resets the stack to a route on the given tab.
internal class ListAppender(
    private val holder: i4.f_2,
    private val suspendParseEntry: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        if (suspendParseEntry != 0) {
            val parseSessions: Int = p1 as Int
            holder.clear()
            val sessions: MonitorRoute = MonitorRoute(tab = parseSessions)
            holder.d.add(sessions)
        } else {
            val p12: MonitorRoute = p1 as MonitorRoute
            holder.d.add(p12)
        }
        return Unit
    }
}
