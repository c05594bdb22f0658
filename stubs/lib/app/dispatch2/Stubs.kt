// Stands for androidx.activity.FullyDrawnReporter (DrawReporter) as ComponentActivity's ReportFullyDrawnExecutor
// (DrawSyncExecutor) reads it: a lock and whether the activity has been reported fully drawn.
package app.dispatch2

import androidx.activity.FullyDrawnReporter

typealias DrawReporter = FullyDrawnReporter

val FullyDrawnReporter.lock: Any get() = this

val FullyDrawnReporter.reported: Boolean get() = isFullyDrawnReported
