// Stands for dagger.internal.LazyClassKeyMap (KeySet): a map keyed by class names and looked up by class.
package lookupkeys

class KeySet(private val map: Map<String, *>) {
    fun containsKey(key: Class<*>): Boolean = map.containsKey(key.name)

    fun get(key: Class<*>): Any? = map[key.name]
}
