/*
 * Suspending action that fetches, by kind, a course section, contest, course or problem statuses
 * from the repository, using ids taken from the route.
 */
package app.grades

class FetchStageAction(
    private val kind: Int,
    private val repository: ContentRepository,
    private val query: MonitorRoute,
) {
    suspend operator fun invoke(): Any = when (kind) {
        0 -> repository.getCourseSection(query.id, query.sid)
        1 -> repository.getContest(query.id)
        2 -> repository.getCourse(query.id)
        else -> repository.getProblemStatuses(query.id, query.sid, query.lid)
    }
}
