package app.grades

import androidx.compose.runtime.MutableState

suspend fun loadMonitorCoroutine(
    repository: ContentRepository,
    route: MonitorRoute,
    tabProvider: u0.d1_2,
    idState: MutableState<String>,
    sidState: MutableState<String>,
) = repository.search(route.path, route.course, tabProvider.g(), idState.value, sidState.value)
