// Stands for a holder of the current text layout (its TextLayoutResult e) that a library branch of IndexedCallback
// reads; the name is shrunk into this package.
package androidx.datastore.preferences.protobuf

class k_2 {
    @JvmField
    var e: kotlin.Any? = null
}
