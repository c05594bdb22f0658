package app.grades;

import kotlinx.serialization.KSerializer;

public final class GradeCellSerializerProvider {

    public KSerializer<GradeCell> serializer() {
        return GradeCell.Companion.serializer();
    }
}
