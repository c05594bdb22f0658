// Stands for kotlinx.collections.immutable.PersistentSet (e_2).
package x0

interface e_2 : Set<Any?>
