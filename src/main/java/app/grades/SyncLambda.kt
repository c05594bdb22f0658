/*
 * Maps mode to a repository call: 0 refreshes the user, 1 logs out, and anything else calls
 * ensureLogin.
 */
package app.grades

suspend fun syncLambda(mode: Int, viewModel: MonitorViewModel) {
    when (mode) {
        0 -> viewModel.repository.refreshUser()
        1 -> viewModel.repository.logout()
        else -> viewModel.repository.ensureLogin()
    }
}
