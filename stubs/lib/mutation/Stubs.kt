// Stands for androidx.compose.foundation.MutatePriority (the real enum).
package mutation

typealias MutatePriority = androidx.compose.foundation.MutatePriority
