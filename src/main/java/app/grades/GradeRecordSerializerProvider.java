/*
 * Supplies the GradeRecord serializer from its companion object.
 */
package app.grades;

import kotlinx.serialization.KSerializer;

public final class GradeRecordSerializerProvider {
  public final KSerializer<GradeRecord> serializer() {
    return GradeRecord.Companion.serializer();
  }
}
