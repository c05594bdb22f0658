// Stand-in under an invented name (StateEntry) for a key and value handed to an input handler.
package app.values

class StateEntry(@JvmField val key: Any?, @JvmField val value: Any?)
