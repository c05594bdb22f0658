// Stands for androidx.collection.ArrayMap (CriteriaSerializer; a SimpleArrayMap), the method and class caches of a VersionedParcel.
package cache

class CriteriaSerializer : androidx.collection.SimpleArrayMap<Any?, Any?>()
