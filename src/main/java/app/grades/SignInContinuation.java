/*
 * Holds the suspended state of LoginClient.signIn. On resumption it records the result, flags the
 * label and re-enters signIn with itself.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation extends ContinuationImpl {
    public final LoginClient host;
    public Object result;
    public int labelBits;
    /**
     * These fields keep signIn's name, id, error, token and flag values alive across a suspension.
     */
    public String name;
    public String id;
    public AuthError state;
    public String token;
    public boolean flag;
    public SignInContinuation(LoginClient host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }
    @Override
    public Object invokeSuspend(Object continuationResult) {
        this.result = continuationResult;
        this.labelBits |= 0x80000000;
        return this.host.signIn(null, null, null, false, this);
    }
}
