package app.grades;

import javax.inject.Provider;

public final class RetainedComponent implements z5.a, z5.e_2, b6.a {
    public final RetainedComponent self;
    public final ServiceContainer appComponent;
    public final Provider retainedLifecycleProvider;

    public RetainedComponent(ServiceContainer appComponent) {
        this.self = this;
        this.appComponent = appComponent;
        this.retainedLifecycleProvider = c6.a.a(new RetainedLifecycleFactory());
    }
}
