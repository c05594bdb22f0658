package app.grades;

import kotlinx.serialization.KSerializer;

public final class SummarySerializers {

    public KSerializer<GradeCell> serializer() {
        return GradeCell.Companion.serializer();
    }
}
