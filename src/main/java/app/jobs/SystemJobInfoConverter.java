/*
 * Holds what job conversion needs: the configuration, a rescheduling flag, and a ComponentName
 * that points at SystemJobService.
 */
package app.jobs;

import android.content.ComponentName;
import android.content.Context;
import androidx.work.impl.background.systemjob.SystemJobService;
import e5.i_2;
import e5.s_2;

public final class SystemJobInfoConverter {
    /**
     * The tag is built once, when the class loads, from the class's own name through s_2.g.
     */
    public static final String TAG = s_2.g("SystemJobInfoConverter");

    public final i_2 configuration;
    public final ComponentName componentName;
    public final boolean allowRescheduling;

    public SystemJobInfoConverter(final Context context, final i_2 configuration,
                           final boolean allowRescheduling) {
        this.configuration = configuration;
        final Context applicationContext = context.getApplicationContext();
        // The ComponentName keeps only the package and class names, which it reads from the
        // application context.
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
        this.allowRescheduling = allowRescheduling;
    }

}
