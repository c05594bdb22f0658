// Stand-in for androidx.collection.ScatterSet under an invented name: its element slots and control bytes (eight a
// word; a byte below 0x80 marks a full slot).
package app.scatter

class ScatterSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)
