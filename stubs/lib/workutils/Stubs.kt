// Stands for androidx.work.ForegroundUpdater and the log tag of androidx.work.impl.utils.WorkForegroundKt.
package workutils

typealias ForegroundUpdater = androidx.work.ForegroundUpdater

object WorkForeground {
    val TAG: String = androidx.work.Logger.tagWithPrefix("WorkForegroundRunnable")
}
