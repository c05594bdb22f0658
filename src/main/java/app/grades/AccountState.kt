/*
 * Immutable account screen state: loading, busy, error text and whether TOTP is needed.
 */
package app.grades

data class AccountState(
    val loading: Boolean = true,
    val busy: Boolean = false,
    val error: String = "",
    val needsTotp: Boolean = false
)
