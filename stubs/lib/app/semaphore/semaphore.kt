// Stand-in for kotlinx.coroutines.sync.Mutex under an invented name: the real interface.
package app.semaphore

typealias Mutex = kotlinx.coroutines.sync.Mutex
