// Stands for androidx.activity.FullyDrawnReporter (DrawReporter) as ComponentActivity's ReportFullyDrawnExecutor
// (DrawSyncExecutor) reads it: a lock and whether the activity has been reported fully drawn.
package app.dispatch2

import androidx.activity.FullyDrawnReporter

typealias DrawReporter = FullyDrawnReporter

val FullyDrawnReporter.lock: Any get() = this

val FullyDrawnReporter.reported: Boolean get() = isFullyDrawnReported

// Also androidx.activity.OnBackPressedDispatcher (BackCallbackHandler) and ComponentActivity (HostActivity) as
// ComponentActivity's ON_CREATE observer wires the platform back-invoked dispatcher.
typealias BackCallbackHandler = androidx.activity.OnBackPressedDispatcher

typealias HostActivity = androidx.activity.ComponentActivity

fun androidx.activity.OnBackPressedDispatcher.attachInvokedDispatcher(invoker: android.window.OnBackInvokedDispatcher) =
    setOnBackInvokedDispatcher(invoker)
