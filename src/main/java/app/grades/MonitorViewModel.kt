/*
 * Exposes the repository's user and domain flows, the saved settings and a UI state flow, and runs
 * loads one at a time. Each load goes through launchInScope, which marks the state as loading,
 * runs the block in viewModelScope, records its error and 2FA need, and clears loading at the end.
 * Creating the model starts the first load.
 */
package app.grades

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MonitorViewModel internal constructor(
    internal val repository: ContentRepository,
    private val preferences: ThemeSettingsRepository,
) : ViewModel() {
    val user = repository.user

    val availableDomains = repository.availableDomains

    val currentDomain = repository.currentDomain

    /** The saved settings (theme mode, system colours) for the account tab. */
    val settings = preferences.settingsFlow

    private val _uiState = MutableStateFlow(MonitorUiState())

    val uiState: StateFlow<MonitorUiState> = _uiState.asStateFlow()

    init {
        launchInScope(MonitorLoadTask(this, null, 0))
    }

    // Does nothing while a load is already running.
    fun launchInScope(block: suspend () -> Any?) {
        if (uiState.value.loading) return
        // This is set before launching, so a second call made before the coroutine runs already
        // sees loading and returns.
        _uiState.value = uiState.value.copy(loading = true, error = null)
        viewModelScope.launch {
            try {
                var needsTotp = uiState.value.needsTotp
                val error = errorOf {
                    try {
                        block()
                    } catch (e: AuthError) {
                        needsTotp = true
                        // The error is rethrown after flagging, so it still propagates out of the
                        // block passed to errorOf.
                        throw e
                    }
                }
                // Once signed in, the 2FA prompt is over: the form after a sign-out starts without the code field.
                _uiState.value = uiState.value.copy(error = error, needsTotp = needsTotp && user.value.uid <= 0)
            } finally {
                // Runs on success, failure or cancellation, so loading is cleared whenever the
                // coroutine ends.
                _uiState.value = uiState.value.copy(loading = false)
            }
        }
    }

    suspend fun setThemeMode(mode: String) = preferences.setTheme(mode)

    suspend fun setUseSystemColors(enabled: Boolean) = preferences.setDynamicColors(enabled)

    fun refreshAccount() = launchInScope { repository.refreshAccount() }
}
