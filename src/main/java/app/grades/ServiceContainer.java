package app.grades;

import c6.Provider;

public final class ServiceContainer
implements z5.c_2,
b6.a,
LearningMarker,
ContestEvent {
    public final ServiceContainer self;
    public final a6.a env;
    public final Provider clockProvider;
    public final Provider repositoryProvider;
    public final Provider apiProvider;
    public final Provider storageProvider;
    public final Provider sessionProvider;
    public final Provider userProvider;
    public final Provider settingsProvider;

    public ServiceContainer(a6.a appEnv) {
        this.self = this;
        this.env = appEnv;
        this.clockProvider = c6.a.a(new ComponentFactory(this, 1));
        this.repositoryProvider = c6.a.a(new ComponentFactory(this, 3));
        this.apiProvider = c6.a.a(new ComponentFactory(this, 2));
        this.storageProvider = c6.a.a(new ComponentFactory(this, 0));
        this.sessionProvider = c6.a.a(new ComponentFactory(this, 5));
        this.userProvider = c6.a.a(new ComponentFactory(this, 6));
        this.settingsProvider = c6.a.a(new ComponentFactory(this, 4));
    }
}
