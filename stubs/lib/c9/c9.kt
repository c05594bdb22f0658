// Stand-ins for org.commonmark.node: Block (a, as the block parsers return it), CustomBlock (e_2) and CustomNode (f_2),
// the real classes underneath.
package c9

/** Block, as a block parser's getBlock returns it. */
interface a

/** CustomBlock. */
abstract class e_2 : org.commonmark.node.CustomBlock(), a, app.task.t_2

/** CustomNode. */
abstract class f_2 : org.commonmark.node.CustomNode(), app.task.t_2
