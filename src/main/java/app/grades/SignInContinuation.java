package app.grades;

public final class SignInContinuation extends g7.c_2 {
    public final LoginClient host;
    public Object result;
    public int labelBits;
    public String name;
    public String id;
    public AuthError state;
    public String token;
    public boolean flag;
    public SignInContinuation(LoginClient host, g7.c_2 continuation) {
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
