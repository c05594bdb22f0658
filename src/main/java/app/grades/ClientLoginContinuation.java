/*
 * Keeps the suspended frame of LoginClient.signIn; resuming stores the result, flags the state and
 * re-enters signIn with this frame.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientLoginContinuation extends ContinuationImpl {
    public int state;
    public LoginClient owner;
    public DateRangeFactory draft;
    public boolean dirty;
    public Object result;
    public final LoginClient owner2;

    public ClientLoginContinuation(LoginClient loginClient, ContinuationImpl frame) {
        super(frame);
        this.owner2 = loginClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit, so a state of 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.owner2.signIn(null, null, null, false, this);
    }
}
