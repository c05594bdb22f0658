/*
 * Gives callers GradeColumn's KSerializer by delegating to GradeColumn.Companion.
 */
package app.grades;

import kotlinx.serialization.KSerializer;

public final class ScoreboardItemCompanion {
  public final KSerializer<GradeColumn> serializer() {
    return GradeColumn.Companion.serializer();
  }
}
