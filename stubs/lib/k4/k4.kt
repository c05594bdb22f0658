// Stand-in for androidx.navigationevent's NavigationEventInfo (k4.d_2).
package k4

open class d_2
