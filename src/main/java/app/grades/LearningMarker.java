/*
 * Declares no members; ServiceContainer implements it as a marker type.
 */
package app.grades;

public interface LearningMarker {
}
