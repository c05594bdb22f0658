package app.grades

/**
 * The label of the home top bar's domain button (ComposeLambda kind 1), lowered (scope, composer, changed): the
 * domain's name (kind 0) or id, drawn by the account panel's PageItemLambda of the same kind.
 */
class DomainLabelContent(private val domain: DomainChoice, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = PageItemLambda(domain, kind).invoke(composer, changed)
}
