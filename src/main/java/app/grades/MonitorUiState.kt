package app.grades

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The main view model's state: a task ([MonitorViewModel.launchInScope]) is running; the message of the last one that
 * failed; the site asked for a 2FA code.
 */
data class MonitorUiState(val loading: Boolean = false, val error: String? = null, val needsTotp: Boolean = false)

/** Runs [block] and returns null, or the message for a failure the user can act on (as the screens' loader maps them). */
internal suspend fun errorOf(block: suspend () -> Any?): String? =
    try {
        block()
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: ProblemLoadException) {
        e.detail
    } catch (e: IOException) {
        "无法连接本站，请检查网络后重试。"
    } catch (e: IllegalArgumentException) {
        "服务器数据格式发生变化，请稍后重试。"
    }
