/*
 * Empty interface that declares no members.
 */
package app.grades;

public interface Marker {
}
