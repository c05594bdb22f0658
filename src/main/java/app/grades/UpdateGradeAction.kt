/*
 * One-argument action chosen by kind: kind 0 stores the enabled flag under the theme repository's
 * dynamic key, and other kinds bind a chart to ranges built from zero and from a sample value.
 */
package app.grades

class UpdateGradeAction(
    private val kind: Int,
    private val enabled: Boolean,
    private val target: Any?,
    private val source: Any,
) {
    operator fun invoke(anyLabel: Any?) {
        when (kind) {
            0 -> (anyLabel as PreferenceStore).set((source as ThemeSettingsRepository).dynamicKey, enabled)
            else -> (target as ScoreChart?)?.let { chart ->
                val value = (source as ProgressSample).value
                // Nothing happens when target is null; both ranges carry the same enabled flag,
                // and the second spans just the sample's converted value.
                ChartBinder.bind(
                    chart,
                    ChartRange(0, 0, ResourcesBooleanLambda(enabled)),
                    ChartRange(Units.toInt(value), Units.toInt(value), ResourcesBooleanLambda(enabled)),
                )
            }
        }
    }
}
