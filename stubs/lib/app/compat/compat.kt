// Stand-in for androidx.compose.foundation's API 34 helper under an invented name (ActivityOptionsHelper): lets a
// PendingIntent started from these options start an activity from the background.
package app.compat

import android.app.ActivityOptions
import android.os.Build

object ActivityOptionsHelper {
    @JvmStatic
    fun withBackgroundStart(options: ActivityOptions): ActivityOptions {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        }
        return options
    }
}
