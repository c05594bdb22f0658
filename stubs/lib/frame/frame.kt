// Stands for androidx.compose.runtime's monotonicFrameClock: the frame clock of a coroutine context.
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package frame

import androidx.compose.runtime.monotonicFrameClock

fun frameClockOf(context: kotlin.coroutines.CoroutineContext): androidx.compose.runtime.MonotonicFrameClock =
    context.monotonicFrameClock
