/*
 * Exposes the kotlinx.serialization serializer for StudentGrade from its companion object.
 */
package app.grades;

import kotlinx.serialization.KSerializer;

public final class StudentGradeSerializerProvider {
    public final KSerializer<StudentGrade> serializer() {
        return StudentGrade.Companion.serializer();
    }
}
