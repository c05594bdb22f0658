// Stand-ins for a material3 slot block (o.e_2) and its content (o.c_2): the block draws the content's lowered body.
package o

import androidx.compose.runtime.Composer

/** A content to draw: its lowered body (composer, changed). */
class c_2(@JvmField val body: (Composer, Int) -> Unit)

/** The slot block: a(content, composer, changed) runs the content in the composer. */
class e_2 {
    fun a(content: c_2, composer: Composer, changed: Int) = content.body(composer, changed)
}
