// Stand-in for androidx.collection.MutableObjectIntMap under an invented name (ObjectCountMap): the real class.
package app.counts

typealias ObjectCountMap = androidx.collection.MutableObjectIntMap<Any?>
