package app.grades

import kotlinx.coroutines.CoroutineScope

/**
 * The view model's settings switch launched by MultiActionFunction kind 9 (a merged suspend lambda; [kind] picks the
 * body): kind 0 turns the system (dynamic) colours on or off.
 */
class SystemColorsCoroutine(
    private val viewModel: MonitorViewModel,
    private val enabled: Boolean,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.setUseSystemColors(enabled)
        }
    }
}
