/*
 * Zero-argument action that carries four untyped captured values and, by kind, runs one deferred
 * step. The steps are: saving a trimmed name with two other fields; updating a position pair and
 * starting a new l.h1_2; publishing three payloads into state holders; moving a WorkManager job to
 * the foreground and posting its notification; configuring, dismissing or constructing sheet
 * state; or replaying a movable-content change within a composer. The constructor only stores
 * values, and invoke casts each field to the type its kind expects. Callers must therefore pass
 * matching types in the order that kind reads them, or invoke throws ClassCastException.
 */
package app.grades;

import android.content.Context;
import android.content.Intent;
import kotlin.text.StringsKt;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.List;
import java.util.UUID;

public final class DeferredAction implements m7.a {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final int kind;
    /**
     * Fields are filled positionally; only kind decides how each one is later read.
     */
    public DeferredAction(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        super();
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function3 onSave = (kotlin.jvm.functions.Function3) this.primary;
                u0.p2_2 name = (u0.y0_2) this.secondary;
                u0.p2_2 nim = (u0.y0_2) this.tertiary;
                u0.p2_2 email = (u0.y0_2) this.quaternary;
                // Only the name is trimmed, so "  x  " is saved as "x", while nim and email pass
                // through unchanged.
                onSave.invoke(StringsKt.trim((String) name.getValue()).toString(), (String) nim.getValue(), (String) email.getValue());
                return a7.g0_2.a;
            }
            case 1: {
                Float xPerc = (Float) this.primary;
                l.c0_2 self = (l.c0_2) this.secondary;
                Float yPerc = (Float) this.tertiary;
                l.b0_2 wrapper = (l.b0_2) this.quaternary;
                // New coordinates are stored, and l.h1_2 is rebuilt, only when either value
                // differs from d or e. Float.equals treats NaN as equal to NaN and 0.0 as
                // different from -0.0.
                if (!xPerc.equals(self.d) || !yPerc.equals(self.e)) {
                    self.d = xPerc;
                    self.e = yPerc;
                    self.g = new l.h1_2(wrapper, l.d_2.j, xPerc, yPerc, null);
                    self.k.b.setValue(true);
                    self.h = false;
                    self.i = true;
                }
                return a7.g0_2.a;
            }
            case 2: {
                n4.e_2 state = (n4.e_2) this.primary;
                k4.d_2 userPayload = (k4.d_2) this.secondary;
                List historyPayload = (List) this.tertiary;
                List monitorPayload = (List) this.quaternary;
                // Each payload goes into its own holder: the user payload into c, the history list
                // into b and the monitor list into d.
                state.c.setValue(userPayload);
                state.b.setValue(historyPayload);
                state.d.setValue(monitorPayload);
                return a7.g0_2.a;
            }
            case 3: {
                o5.o_2 helper = (o5.o_2) this.primary;
                UUID id = (UUID) this.secondary;
                e5.k_2 args = (e5.k_2) this.tertiary;
                Context context = (Context) this.quaternary;
                String idStr = id.toString();
                // The work spec is looked up by the id string. A missing spec, or one for which
                // b1.c_2.a reports true on its b field, throws before any foreground move.
                n5.n_2 spec = helper.c.g(idStr);
                if (spec == null) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                if (b1.c_2.a(spec.b)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                f5.e_2 processor = helper.b;
                // The entry is removed from g and put into f while holding lock k, so other
                // holders of that lock never see it in both maps or in neither.
                synchronized (processor.k) {
                    e5.s_2.e().f(f5.e_2.l, "Moving WorkSpec (" + idStr + ") to the foreground");
                    f5.f0_2 cmd = (f5.f0_2) processor.g.remove(idStr);
                    if (cmd != null) {
                        // The lock object from o5.l_2.a is created and acquired only while a_2 is
                        // still null, so later moves reuse the one already held.
                        if (processor.a_2 == null) {
                            (processor.a_2 = o5.l_2.a(processor.b, "ProcessorForegroundLck")).acquire();
                        }
                        processor.f.put(idStr, cmd);
                        // The foreground service is started from processor.b with an intent built
                        // from the moved entry's id and the foreground arguments.
                        Intent startService = m5.a.a(processor.b, n5.f_2.o(cmd.a_2), args);
                        processor.b.startForegroundService(startService);
                    }
                }
                // Outside the lock, an ACTION_NOTIFY intent to SystemForegroundService carries the
                // notification id, service type and notification from args, plus the spec's id and
                // generation from n5.f_2.o.
                n5.j_2 notifyId = n5.f_2.o(spec);
                String dispatcherTag = m5.a.m;
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", args.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", args.b);
                intent.putExtra("KEY_NOTIFICATION", args.c);
                intent.putExtra("KEY_WORKSPEC_ID", notifyId.a);
                intent.putExtra("KEY_GENERATION", notifyId.b);
                context.startService(intent);
                // This branch returns null, while the other branches return a7.g0_2.a.
                return null;
            }
            case 4: {
                q0.s5_2 sheetState = (q0.s5_2) this.primary;
                l.a1_2 resolvedSkipPeekValue = (l.a1_2) this.secondary;
                l.a1_2 resolvedDraggedValue = (l.a1_2) this.tertiary;
                l.a1_2 resolvedDragCancelledValue = (l.a1_2) this.quaternary;
                // Stores the three resolved values on the sheet state, in the fields d, e and b.
                sheetState.d = resolvedSkipPeekValue;
                sheetState.e = resolvedDraggedValue;
                sheetState.b = resolvedDragCancelledValue;
                return a7.g0_2.a;
            }
            case 5: {
                q0.s5_2 sheetState = (q0.s5_2) this.primary;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.secondary;
                l.c_2 animation = (l.c_2) this.tertiary;
                m7.a onDismissRequest = (m7.a) this.quaternary;
                // When the sheet is Expanded and its anchor map contains PartiallyExpanded, two
                // coroutines are launched. One runs a2.r0_2 with the animation, and the other runs
                // q0.g3_2 variant 0. onDismissRequest is not invoked on this path.
                if (sheetState.c.g.getValue() == q0.t5_2.Expanded) {
                    r0.b0_2 map = sheetState.c.d();
                    if (map.a.containsKey(q0.t5_2.PartiallyExpanded)) {
                        v7.w_2.t(scope, null, null, new a2.r0_2(animation, null, 11), 3);
                        v7.w_2.t(scope, null, null, new q0.g3_2(sheetState, null, 0), 3);
                        return a7.g0_2.a;
                    }
                }
                // Otherwise q0.g3_2 variant 1 is launched, and m0.v0_2 wrapping onDismissRequest
                // is handed to m on the launched job.
                v7.w_2.t(scope, null, null, new q0.g3_2(sheetState, null, 1), 3).m(new m0.v0_2(onDismissRequest, 2));
                return a7.g0_2.a;
            }
            case 6: {
                m7.a positionalThreshold = (m7.a) this.primary;
                m7.a velocityThreshold = (m7.a) this.secondary;
                q0.t5_2 initialValue = (q0.t5_2) this.tertiary;
                m7.c_2 confirmValueChange = (m7.c_2) this.quaternary;
                // Builds a new sheet state from the two thresholds, the initial value and the
                // change check.
                return new q0.s5_2(positionalThreshold, velocityThreshold, initialValue, confirmValueChange);
            }
            default: {
                u0.r_2 composerImpl = (u0.r_2) this.primary;
                v0.a movableContent = (v0.a) this.secondary;
                u0.c2_2 reader = (u0.c2_2) this.tertiary;
                u0.x0_2 change = (u0.x0_2) this.quaternary;
                // Swaps in the movable content, the given reader and cleared o and v, with e set
                // to false, and then calls C. Nested finally blocks restore every saved value in
                // reverse order, even when C throws, so the composer is left as it was found.
                v0.b_2 ref = composerImpl.M;
                v0.a prevMovableContent = ref.b;
                try {
                    ref.b = movableContent;
                    u0.c2_2 oldReader = composerImpl.G;
                    int[] oldModifiedGroups = composerImpl.o;
                    i.y_2 oldProviderUpdates = composerImpl.v;
                    try {
                        composerImpl.o = null;
                        composerImpl.v = null;
                        composerImpl.G = reader;
                        boolean resumingState = ref.e;
                        try {
                            ref.e = false;
                            // C receives the change's a, g and b fields and true.
                            composerImpl.C(change.a, change.g, change.b, true);
                        }
                        finally {
                            ref.e = resumingState;
                        }
                    }
                    finally {
                        composerImpl.G = oldReader;
                        composerImpl.o = oldModifiedGroups;
                        composerImpl.v = oldProviderUpdates;
                    }
                }
                finally {
                    ref.b = prevMovableContent;
                }
                return a7.g0_2.a;
            }
        }
    }
}
