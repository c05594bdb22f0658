package app.grades

/** What a data screen shows while its load runs (MultiStepCoroutine kind 3 publishes these). */
sealed interface LoadState

data object LoadingState : LoadState {
    val INSTANCE: LoadingState get() = this
}

data class SuccessResult(val value: Any?) : LoadState
