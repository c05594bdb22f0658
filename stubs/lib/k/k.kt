// Stand-in for androidx.savedstate.SavedStateRegistryOwner under its shrunk name (k.j_2): the real interface.
package k

typealias j_2 = androidx.savedstate.SavedStateRegistryOwner
