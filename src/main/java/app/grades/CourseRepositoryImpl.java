package app.grades;

public final class CourseRepositoryImpl implements y5.a, b6.a, ActivityInjector {
    public final ServiceContainer store;
    public final CourseComponent network;

    public CourseRepositoryImpl(ServiceContainer store, CourseComponent network) {
        this.store = store;
        this.network = network;
    }
}
