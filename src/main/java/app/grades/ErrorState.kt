package app.grades

data class ErrorState(val message: String) : UiState {
    override fun toString(): String = "Error(message=$message)"
}
