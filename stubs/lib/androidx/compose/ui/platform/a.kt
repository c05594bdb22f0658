// Stand-in for androidx.compose.ui.platform's Modifier.testTag under a shrunk name (a.a).
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    fun a(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
