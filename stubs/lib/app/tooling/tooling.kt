// Stand-ins for androidx.compose.runtime.tooling under invented names: what a group's data is read from (its composer)
// and a place in the slot table (Location: group and slot index, null for the node).
package app.tooling

class CompositionGroupSource(@JvmField val composer: app.runtime.Composer)

class Location(@JvmField val group: Int, @JvmField val index: Int?)
