// Stand-ins for androidx.compose.ui.semantics under invented names: SemanticsPropertyReceiver (the real one) and the
// Unit-valued key a secure text field sets (SemanticsKeys.markerFlag = SemanticsProperties.Password).
package semantics

typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsKeys {
    @JvmField
    val markerFlag: androidx.compose.ui.semantics.SemanticsPropertyKey<Unit> = androidx.compose.ui.semantics.SemanticsProperties.Password
}

// Also SemanticsPropertyReceiver (PropertyReceiver) and SemanticsProperties.Role set through the receiver (SemanticKeys.role).
typealias PropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticKeys {
    @JvmField
    val role: RoleKey = RoleKey()

    class RoleKey {
        fun set(receiver: PropertyReceiver, role: androidx.compose.ui.semantics.Role) {
            receiver[androidx.compose.ui.semantics.SemanticsProperties.Role] = role
        }
    }
}
