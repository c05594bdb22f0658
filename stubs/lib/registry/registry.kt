// Stands for WorkManager's Processor as its outer-listener notice reads it (ListenerRegistry: its lock and outer
// ExecutionListeners), androidx.work.impl.ExecutionListener (RegistryListener) and StartStopToken (SessionState).
package registry

import androidx.work.impl.ExecutionListener
import androidx.work.impl.StartStopToken
import androidx.work.impl.model.WorkGenerationalId

class ListenerRegistry {
    @JvmField val lock: Any = Any()
    @JvmField val listeners: MutableList<Any?> = ArrayList()
}

interface RegistryListener : ExecutionListener {
    fun onEvent(event: WorkGenerationalId, needsReschedule: Boolean) = onExecuted(event, needsReschedule)
}

typealias SessionState = StartStopToken
