package app.grades

/**
 * The main view model's tasks (a merged suspend lambda; [kind] picks the body). Kind 0 is the initial load: restore
 * the saved account, then check the session and load the domains (ContentRepository.refreshUser). Kind 1 signs out
 * (syncLambda 1, the sign-out dialog's confirm); kind 2 checks the session again (syncLambda 2, ensureLogin): the
 * sign-in form's "重新检查登录状态".
 */
class MonitorLoadTask(private val viewModel: MonitorViewModel, completion: Any?, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> viewModel.repository.refreshUser()
            1 -> syncLambda(1, viewModel)
            2 -> syncLambda(2, viewModel)
        }
    }
}
