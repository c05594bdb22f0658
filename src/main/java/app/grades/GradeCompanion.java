package app.grades;

import kotlinx.serialization.KSerializer;

public final class GradeCompanion {
  public final KSerializer<AssignmentAvailability> serializer() {
    return AssignmentAvailability.Companion.serializer();
  }
}
