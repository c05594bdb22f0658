// Stands for org.commonmark.node.Node (t_2) as the Markwon plugin code types it: the nodes the math parsers make are
// real commonmark nodes that also carry this type.
package app.task

interface t_2

/** org.commonmark.node.Text: its literal (g). */
class y_2(@JvmField val real: org.commonmark.node.Text) : t_2 {
    @JvmField val g: String = real.literal
}
