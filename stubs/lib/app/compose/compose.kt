// Stand-ins for androidx.compose.runtime under invented names: the Composer (ComposeContext, which is u0.r_2) and
// updateChangedFlags (ComposeHelper.placeholder).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.runtime.updateChangedFlags

/** The lowered code's composer. */
typealias ComposeContext = u0.r_2

object ComposeHelper {
    /** updateChangedFlags. */
    @JvmStatic
    fun placeholder(flags: Int): Int = updateChangedFlags(flags)
}

/**
 * navigation3's NavEntry: its key, contentKey, metadata and content (a composable lambda taking the key); the second
 * constructor wraps another entry with new content, as a decorator does.
 */
open class NavEntry(@JvmField val key: Any?, @JvmField val contentKey: Any?, @JvmField val metadata: Map<*, *>, @JvmField val content: Any?) {
    constructor(entry: NavEntry, content: Any?) : this(entry.key, entry.contentKey, entry.metadata, content)

    /** NavEntry.Content(): runs the content with the key. */
    @Suppress("UNCHECKED_CAST")
    fun renderContent(changed: Int, composer: androidx.compose.runtime.Composer) {
        (content as (Any?, androidx.compose.runtime.Composer, Int) -> Any?).invoke(key, composer, changed)
    }
}

/** navigation3's entryProvider entry for a class: the content it builds a NavEntry with. */
class EntryClassProvider(@JvmField val content: Any?)
