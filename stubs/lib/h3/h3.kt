// Stand-in for a tooltip of androidx.compose.material3 under its shrunk name (h3.v_2): show() makes it visible.
package h3

class v_2 {
    @JvmField
    var visible: Boolean = false

    fun show() {
        visible = true
    }
}
