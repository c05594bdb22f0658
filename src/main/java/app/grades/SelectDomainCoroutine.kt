package app.grades

/**
 * The view model's domain switch (a merged suspend lambda; [kind] picks the body; ItemClickAction kind 0 launches
 * kind 0): select [domain] and remember it as the signed-in user's preferred domain.
 */
class SelectDomainCoroutine(
    private val viewModel: MonitorViewModel,
    private val domain: DomainChoice,
    completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> viewModel.repository.selectDomain(domain)
        }
        return Unit
    }
}
