package app.grades;

public final class ActivityComponent implements y5.a, b6.a, ActivityInjector {
    public final ServiceContainer appComponent;
    public final RetainedComponent retainedComponent;

    public ActivityComponent(ServiceContainer appComponent, RetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }
}
