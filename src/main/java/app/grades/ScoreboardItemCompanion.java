package app.grades;

import kotlinx.serialization.KSerializer;

public final class ScoreboardItemCompanion {
  public final KSerializer<SubmissionStatus> serializer() {
    return GradeColumnSerializer.INSTANCE;
  }
}
