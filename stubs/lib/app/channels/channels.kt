// Stand-in for kotlinx.coroutines.channels.Channel under an invented name: the real channel.
package app.channels

typealias Channel = kotlinx.coroutines.channels.Channel<Any?>
