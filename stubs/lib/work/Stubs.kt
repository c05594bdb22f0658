// Stands for androidx.work.ForegroundInfo and androidx.work.Logger (the real classes).
package work

typealias ForegroundInfo = androidx.work.ForegroundInfo
typealias Logger = androidx.work.Logger
