/*
 * Keeps a suspended LoginClient.logout call. invokeSuspend stores the value it is resumed with,
 * marks state and calls logout again with this object.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientLogoutContinuation extends ContinuationImpl {
    public final LoginClient owner2;
    public int state;
    public Object result;
    public LoginClient owner;

    public ClientLogoutContinuation(LoginClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = owner;
    }

@Override
public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks this as a resume rather than a fresh call.
    this.state |= Integer.MIN_VALUE;
    return this.owner2.logout(this);
}
}
