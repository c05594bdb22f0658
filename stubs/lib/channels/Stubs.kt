// Stands for kotlinx.coroutines.channels.BufferOverflow (the real enum).
package channels

typealias BufferOverflow = kotlinx.coroutines.channels.BufferOverflow
