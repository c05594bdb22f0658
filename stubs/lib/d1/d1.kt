// Stand-in for androidx.compose.runtime.saveable.SaverScope under its shrunk name (d1.b_2): the real interface.
package d1

typealias b_2 = androidx.compose.runtime.saveable.SaverScope
