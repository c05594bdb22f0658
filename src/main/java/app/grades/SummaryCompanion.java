package app.grades;

import kotlinx.serialization.KSerializer;

public final class SummaryCompanion {
  public final KSerializer<GradeRecord> serializer() {
    return GradeRecord.Companion.serializer();
  }
}
