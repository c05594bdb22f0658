/*
 * Carries a suspended ThemeSettingsRepository.getDomainName call, with a page slot kept between
 * suspensions. invokeSuspend saves the resumed value, flags the resume in state's sign bit and
 * calls getDomainName again with 0 and itself.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DomainNameContinuation extends ContinuationImpl {
    public final ThemeSettingsRepository owner;
    public int page;
    public int state;
    public Object result;

    public DomainNameContinuation(ThemeSettingsRepository themeSettingsRepository, ContinuationImpl continuation) {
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
