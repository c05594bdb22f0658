/*
 * Static helpers that call newer EdgeEffect and JobParameters methods. Each EdgeEffect helper
 * catches Throwable, so when a call throws it falls back to the one-argument constructor, a
 * distance of 0, or a plain onPull.
 */
package app.jobs;

import android.app.job.JobParameters;
import android.content.Context;
import android.widget.EdgeEffect;
import androidx.work.impl.background.systemjob.SystemJobService;

public abstract class EdgeEffectCompat
{
        public static EdgeEffect createEdgeEffect(Context context)
        {
            try {
                return new EdgeEffect(context, null);
            }
            catch (Throwable t) {
                return new EdgeEffect(context);
            }
        }

        public static float getEdgeDistance(EdgeEffect edgeEffect)
        {
            try {
                return edgeEffect.getDistance();
            }
            catch (Throwable t) {
                return 0.0f;
            }
        }

        public static int getStopReasonCompat(JobParameters jobParameters) {
            // Unlike the EdgeEffect helpers, this call is not guarded, so a throw from
            // getStopReason reaches the caller.
            int stopReason = jobParameters.getStopReason();
            // Reasons outside the known range are reported as -512.
            if (stopReason < 0 || stopReason > 15) {
                stopReason = -512;
            }
            return stopReason;
        }

        public static float onPullDistanceCompat(EdgeEffect edgeEffect,
                                          float f,
                                          float f2)
        {
            try {
                return edgeEffect.onPullDistance(f, f2);
            }
            catch (Throwable t) {
                // Fallback for platforms without onPullDistance: the pull is applied, and the
                // whole distance is reported as consumed.
                edgeEffect.onPull(f, f2);
                return f;
            }
        }
}
