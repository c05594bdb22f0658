// Stands for Hilt's LazyClassKeyProvider: the keep field of the view model's class key (read only so that R8 keeps the class).
package grades

object ViewModelKeys {
    @JvmField
    val INDEX: Int = 0
}
