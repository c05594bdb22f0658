// Stands for androidx.compose.ui.node.ComposeUiNode's companion: Constructor and the node setters (ComposeUiNode is
// published-internal, so they are typed loosely here; runtime.Updaters and shared.ComposeHelpers apply them).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package node

import androidx.compose.ui.node.ComposeUiNode

object UiNodeOps {
    @JvmField
    val create: () -> Any = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy: Any = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setLocals: Any = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setKeyHash: Any = ComposeUiNode.SetCompositeKeyHash

    @JvmField
    val setModifier: Any = ComposeUiNode.SetModifier
}
