// Stands for androidx.compose.foundation's stylus-handwriting switch (c_2.a).
package j0

object c_2 {
    @JvmField
    var a: Boolean = false
}
