/*
 * Two-argument suspend lambda whose kind picks one short body to run on its captured target. The
 * bodies clear a LoginClient's cookies, call show on an h3.v_2, create a text classification
 * session for an m0.p_2 and store it there, or call a on a q0.s6_2. invoke builds a fresh instance
 * through create, bound to the given continuation, and runs it with a unit result. Each
 * invokeSuspend branch first passes the incoming result to g9.d1_2.X and then does its work
 * without suspending.
 */
package app.grades;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

public final class TextClassificationSessionCoroutine extends g7.j_2 implements m7.e_2<Object, Object, Object> {
    public final Object target;
    public final int kind;
    public TextClassificationSessionCoroutine(Object target, kotlin.coroutines.Continuation completion, int kind) {
        // The 2 passed to the superclass matches invoke's two parameters.
        super(2, completion);
        this.kind = kind;
        this.target = target;
    }
    @Override
    public kotlin.coroutines.Continuation create(Object change, kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            case 0: {
                return new TextClassificationSessionCoroutine((LoginClient) this.target, completion, 0);
            }
            case 1: {
                return new TextClassificationSessionCoroutine((h3.v_2) this.target, completion, 1);
            }
            case 2: {
                return new TextClassificationSessionCoroutine((m0.p_2) this.target, completion, 2);
            }
            default: {
                return new TextClassificationSessionCoroutine((q0.s6_2) this.target, completion, 3);
            }
        }
    }
    @Override
    public Object invoke(Object scopeArg, Object continuationArg) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        switch (kind) {
            case 0: {
                // The body never runs on this instance; each call runs on a new copy bound to the
                // given continuation.
                return ((TextClassificationSessionCoroutine) this.create(scope, continuation)).invokeSuspend(a7.g0_2.a);
            }
            case 1: {
                return ((TextClassificationSessionCoroutine) this.create(scope, continuation)).invokeSuspend(a7.g0_2.a);
            }
            case 2: {
                return ((TextClassificationSessionCoroutine) this.create(scope, continuation)).invokeSuspend(a7.g0_2.a);
            }
            default: {
                return ((TextClassificationSessionCoroutine) this.create(scope, continuation)).invokeSuspend(a7.g0_2.a);
            }
        }
    }
    @Override
    public Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object unit = a7.g0_2.a;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Every branch hands the result to g9.d1_2.X before any other step.
                g9.d1_2.X(result);
                ((LoginClient) target).getCookies().clear();
                return unit;
            }
            case 1: {
                g9.d1_2.X(result);
                ((h3.v_2) target).show();
                return unit;
            }
            case 2: {
                g9.d1_2.X(result);
                m0.p_2 owner = (m0.p_2) target;
                Context context = owner.b_3;
                m0.r_2 editorType = owner.c;
                // The manager is fetched with the class-based getSystemService overload on the
                // owner's context.
                TextClassificationManager manager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
                int ordinal = editorType.ordinal();
                // Ordinal 0 maps to "edittext" and ordinal 1 to "textview". Any other ordinal
                // yields null and throws NoWhenBranchMatchedException.
                String hostType = ordinal == 0 ? "edittext" : ordinal == 1 ? "textview" : null;
                if (hostType == null) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                b.p_2.D();
                // The context is built from the app's package name and the host type, after the
                // b.p_2.D call.
                TextClassificationContext textClassificationContext = b.p_2.f(context.getPackageName(), hostType).build();
                TextClassifier session = manager.createTextClassificationSession(textClassificationContext);
                // The new session is stored in owner.f and also returned, unlike the other
                // branches, which return unit.
                owner.f = session;
                return session;
            }
            default: {
                g9.d1_2.X(result);
                ((q0.s6_2) target).a();
                return unit;
            }
        }
    }
}
