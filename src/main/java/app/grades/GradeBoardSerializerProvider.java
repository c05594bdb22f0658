/*
 * Returns the kotlinx.serialization serializer from GradeBoard's companion object.
 */
package app.grades;

import kotlinx.serialization.KSerializer;

public final class GradeBoardSerializerProvider {
    public final KSerializer<GradeBoard> serializer() {
        return GradeBoard.Companion.serializer();
    }
}
