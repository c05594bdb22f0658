package app.grades;

import kotlinx.serialization.KSerializer;

public final class ProblemSerializerHolder {
    public final KSerializer<GradeBoard> serializer() {
        return GradeBoard.Companion.serializer();
    }
}
