/*
 * Three-argument function object whose behaviour is picked by kind. Kind 0 launches a
 * DataStoreLambda in a MonitorViewModel's scope from three strings. Any other kind renders a
 * DensityAwareBlock into the source view, scaled by the view's display density and font scale.
 */
package app.grades

import android.view.View

class DensityAwareBinder(
    private val kind: Int,
    private val source: Any,
) : (Any?, Any?, Any?) -> Any {
    override operator fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any = when (kind) {
        // All three arguments must be strings, or a ClassCastException is thrown; the call returns
        // Unit whatever the launch produces.
        0 -> {
            (source as MonitorViewModel).launchInScope(
                DataStoreLambda(
                    source,
                    arg0 as String,
                    arg1 as String,
                    arg2 as String,
                ),
            )
            Unit
        }

        else -> {
            // The first argument must be null here; any other value throws ClassCastException.
            if (arg0 != null) throw ClassCastException()
            val density = (arg1 as DurationValue).value
            val next = arg2 as (Any?) -> Any?
            val view = source as View
            val metrics = view.context.resources
            val scale = DensityScale(
                density = metrics.displayMetrics.density,
                fontScale = metrics.configuration.fontScale,
            )
            // Whatever the render call returns becomes the result of this invocation.
            ViewRenderer.render(
                view,
                null,
                DensityAwareBlock(
                    scale = scale,
                    density = density,
                    next = next,
                ),
            )
        }
    }
}
