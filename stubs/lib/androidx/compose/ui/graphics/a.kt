// Stand-in for androidx.compose.ui.graphics's Modifier.graphicsLayer under a shrunk name (a.b): scaleX, scaleY, alpha,
// translationX and shape (the last argument is the default mask of the rest).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?, defaults: Int): Modifier =
        modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = alpha, translationX = translationX, shape = shape ?: RectangleShape)

    /** Modifier.graphicsLayer(alpha, shape, clip = true): Modifier.alpha (the last argument is the default mask). */
    @JvmStatic
    fun c(modifier: Modifier, alpha: Float, shape: Shape?, defaults: Int): Modifier =
        modifier.graphicsLayer(alpha = alpha, shape = shape ?: RectangleShape, clip = true)
}
