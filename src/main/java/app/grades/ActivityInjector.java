package app.grades;

/** Hilt's generated MainActivity_GeneratedInjector: the activity component injects MainActivity (it has no injected fields). */
public interface ActivityInjector {
}
