// Stands for the back-stack entry a seekable navigation transition targets (androidx.navigation.NavBackStackEntry); only compared here.
package entries

typealias TargetEntry = Any
