package app.grades;

import kotlinx.serialization.KSerializer;

public final class OverviewProblemSerializerHolderB {
    public final KSerializer<StudentGrade> serializer() {
        return StudentGrade.Companion.serializer();
    }
}
