// Stands for the clean-up lambda of an androidx.datastore data migration (e_2).
package x3

class e_2(val kind: Int, val completion: Any?)
