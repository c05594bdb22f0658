package app.grades

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MonitorViewModel(
    private val repository: ContentRepository,
    private val preferences: PreferencesStore,
) : ViewModel() {
    val gradeFlow = repository.userStateFlow

    val pageFlow = repository.domainsFlow

    val statusFlow = repository.selectedDomainFlow

    private val _uiState = MutableStateFlow(MonitorUiState())

    val uiState: StateFlow<MonitorUiState> = _uiState.asStateFlow()

    init {
        launchInScope(MonitorLoadTask(this, null, 0))
    }

    // Does nothing while a load is already running.
    fun launchInScope(block: suspend () -> Unit) {
        if (uiState.value.loading) return
        _uiState.value = uiState.value.copy(loading = true)
        viewModelScope.launch(block = androidx.lifecycle.g0_2(block, this, null))
    }
}
