/*
 * Keeps the suspended frame of LoginClient.fetchTfaStatus; resuming stores the result, flags the
 * state and re-enters that method with this frame.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TfaStatusContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final LoginClient owner;

    public TfaStatusContinuation(LoginClient loginClient, ContinuationImpl frame) {
        super(frame);
        this.owner = loginClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit, so the state becomes negative.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchTfaStatus(null, this);
    }
}
