// Stands for org.commonmark.node.Node (t_2) as the Markwon plugin code types it: the nodes the math parsers make are
// real commonmark nodes that also carry this type.
package app.task

interface t_2
