/*
 * Loads drawables on a background executor and keeps at most one pending Future per drawable. c
 * submits a LoadTask unless one is already recorded for that drawable. a cancels that task with
 * interruption, forgets it, and removes main-handler callbacks and messages that were posted with
 * the drawable as their token.
 */
package app.text;

import android.os.Handler;
import android.os.Looper;
import app.holder.Holder;
import app.queue.LoadTask;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class AsyncImageLoader extends r6.h_2 {
    public final Holder executors;
    public final HashMap<r6.b_2, Future<?>> pendingFutures = new HashMap<>(3);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AsyncImageLoader(Holder executors) {
        this.executors = executors;
    }

    @Override
    public final void c(r6.b_2 d) {
        if (pendingFutures.get(d) == null) {
            pendingFutures.put(d, ((ExecutorService) executors.executor).submit(new LoadTask(this, 2, d)));
        }
    }

    @Override
    public final void a(r6.b_2 d) {
        Future<?> f = pendingFutures.remove(d);
        if (f != null) {
            f.cancel(true);
        }
        mainHandler.removeCallbacksAndMessages(d);
    }
}
