package app.grades;

/**
 * Marker interface with no members, so implementers provide nothing.
 */
public interface ContestEvent {
}
