// Stands for io.noties.markwon.html.TagHandler (j_2): its supported tags (b()). markwon-html is not a dependency here.
package l6

abstract class j_2 {
    /** supportedTags(). */
    abstract fun b(): Collection<String>
}
