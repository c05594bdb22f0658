/*
 * Thin wrappers that set a job's trace tag and turn off bounds-for-width on a StaticLayout
 * builder.
 */
package app.jobs;

import android.app.job.JobInfo;
import android.text.StaticLayout;

public abstract class SdkCompat {
    public static void applyTraceTag(JobInfo.Builder b, String tag) {
        b.setTraceTag(tag);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder b) {
        b.setUseBoundsForWidth(false);
    }
}
