// Stands for androidx.compose.foundation's SessionMutex.Session: a job and the value made for it.
package session

import kotlinx.coroutines.Job

class Session(val job: Job, val value: Any?)
