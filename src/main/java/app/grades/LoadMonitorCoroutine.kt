/*
 * Searches the repository with the route's path and course, pageState.g(), and the current key and
 * group values.
 */
package app.grades

import androidx.compose.runtime.MutableState

suspend fun loadMonitorCoroutine(
    repository: ContentRepository,
    route: MonitorRoute,
    pageState: u0.d1_2,
    keyState: MutableState<String>,
    groupState: MutableState<String>,
) = repository.search(route.path, route.course, pageState.g(), keyState.value, groupState.value)
