// Stand-in for material3's Checkbox under its shrunk name (androidx.compose.material3.a.a): checked, onCheckedChange,
// modifier, enabled and colours, run in the given composer.
package androidx.compose.material3

object a {
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: kotlin.jvm.functions.Function1<*, *>?, modifier: androidx.compose.ui.Modifier,
        enabled: Boolean, colors: material.ControlColors?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = u0.runComposable(composer, changed) {
        Checkbox(
            checked, onCheckedChange?.let { u0.asFunction<(Boolean) -> Unit>(it) }, modifier, enabled,
            colors?.real ?: CheckboxDefaults.colors(),
        )
    }
}
