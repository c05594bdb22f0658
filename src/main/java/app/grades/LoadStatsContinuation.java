package app.grades;

public final class LoadStatsContinuation extends g7.c_2 {
    public Object result;
    public int state;
    public final LoginClient owner;

    public LoadStatsContinuation(LoginClient loginClient, g7.c_2 frame) {
        super(frame);
        this.owner = loginClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchTfaStatus(null, this);
    }
}
