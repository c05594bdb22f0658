// Stands for androidx.compose.foundation's SessionMutex.Session: a job and the value made for it.
package session

import kotlinx.coroutines.Job

class Session(val job: Job, val value: Any?)

// Stands for WorkManager's WorkLauncher as the stop-work runnable reaches it: stateHandler.applyState(token, reason)
// is WorkLauncher.stopWork(token, reason).
class SessionController(@JvmField val stateHandler: StateHandler)

class StateHandler(@JvmField val launcher: androidx.work.impl.WorkLauncher) {
    fun applyState(token: androidx.work.impl.StartStopToken, reason: Int) = launcher.stopWork(token, reason)
}
