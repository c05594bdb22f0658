// Stand-ins for org.commonmark.node: CustomBlock (e_2) and CustomNode (f_2), the real classes underneath.
package c9

/** CustomBlock. */
abstract class e_2 : org.commonmark.node.CustomBlock()

/** CustomNode. */
abstract class f_2 : org.commonmark.node.CustomNode()
