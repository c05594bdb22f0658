package app.grades;

public final class CourseComponent implements z5.a, z5.e_2, b6.a {
    public final CourseComponent self;
    public final ServiceContainer repository;
    public final c6.Provider frameReaderProvider;

    public CourseComponent(ServiceContainer store) {
        this.self = this;
        this.repository = store;
        this.frameReaderProvider = c6.a.a(new FrameReaderFactory());
    }
}
