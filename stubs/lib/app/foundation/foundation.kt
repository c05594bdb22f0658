// Stand-ins for androidx.compose.foundation's background node (BackgroundNode: its shape and the outline it last
// made) and a node that reads composition locals (LocalConsumerNode), under invented names.
package app.foundation

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

class BackgroundNode(@JvmField var shape: Shape) {
    @JvmField
    var outline: Outline? = null
}

class LocalConsumerNode(@JvmField val values: Map<Any?, Any?> = emptyMap())
