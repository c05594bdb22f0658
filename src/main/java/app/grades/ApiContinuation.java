package app.grades;

import g7.ContinuationImpl;

public final class ApiContinuation extends ContinuationImpl {
    public final ThemeSettingsRepository owner;
    public int page;
    public int state;
    public Object result;

    public ApiContinuation(ThemeSettingsRepository themeSettingsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = themeSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.getDomainName(0, this);
    }
}
