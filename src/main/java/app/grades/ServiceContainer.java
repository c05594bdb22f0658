/*
 * Holds seven providers, each built by c6.a.a from a ComponentFactory that gets this container and
 * a distinct index from 0 to 6, so dependents such as MonitorViewModelProvider can pull their
 * services through these fields.
 */
package app.grades;

import javax.inject.Provider;

public final class ServiceContainer
implements z5.c_2,
b6.a,
LearningMarker,
ContestEvent {
    public final ServiceContainer self;
    public final a6.a env;
    public final Provider urlResolverProvider;
    public final Provider cipherProvider;
    public final Provider sessionStoreProvider;
    public final Provider loginClientProvider;
    public final Provider accountStoreProvider;
    public final Provider themeSettingsProvider;
    public final Provider contentRepositoryProvider;

    public ServiceContainer(a6.a appEnv) {
        this.self = this;
        this.env = appEnv;
        // this reaches each factory before the later provider fields are assigned, so a factory
        // reading another provider field while being built would see null; indexes do not follow
        // field order, for example contentRepositoryProvider uses 4.
        this.urlResolverProvider = c6.a.a(new ComponentFactory(this, 1));
        this.cipherProvider = c6.a.a(new ComponentFactory(this, 3));
        this.sessionStoreProvider = c6.a.a(new ComponentFactory(this, 2));
        this.loginClientProvider = c6.a.a(new ComponentFactory(this, 0));
        this.accountStoreProvider = c6.a.a(new ComponentFactory(this, 5));
        this.themeSettingsProvider = c6.a.a(new ComponentFactory(this, 6));
        this.contentRepositoryProvider = c6.a.a(new ComponentFactory(this, 4));
    }
}
