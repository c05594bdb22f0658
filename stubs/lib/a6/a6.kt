// Stand-in for Hilt's ApplicationContextModule (shrunk name a6.a): holds the application Context.
package a6

import android.content.Context

class a(@JvmField val a: Context)
