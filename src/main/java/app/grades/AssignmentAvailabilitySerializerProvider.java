/*
 * Supplies the kotlinx.serialization serializer for AssignmentAvailability by delegating to its
 * companion object.
 */
package app.grades;

import kotlinx.serialization.KSerializer;

public final class AssignmentAvailabilitySerializerProvider {
  public final KSerializer<AssignmentAvailability> serializer() {
    return AssignmentAvailability.Companion.serializer();
  }
}
