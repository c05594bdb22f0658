// Stands for androidx.work.impl.model.WorkGenerationalId, the event the Processor hands its ExecutionListeners.
package signals

typealias RegistryEvent = androidx.work.impl.model.WorkGenerationalId
