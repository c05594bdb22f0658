// Stands for androidx.activity.BackEventCompat, the back-gesture event.
package navigation

typealias BackGestureEvent = androidx.activity.BackEventCompat
