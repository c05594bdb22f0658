package app.grades;

public final class SaveProblemContinuation extends g7.c_2 {
    public int state;
    public LoginClient owner;
    public DateRangeFactory draft;
    public boolean dirty;
    public Object result;
    public final LoginClient owner2;

    public SaveProblemContinuation(LoginClient loginClient, g7.c_2 frame) {
        super(frame);
        this.owner2 = loginClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner2.signIn(null, null, null, false, this);
    }
}
