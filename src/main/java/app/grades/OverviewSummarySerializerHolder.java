package app.grades;

import kotlinx.serialization.KSerializer;

public final class OverviewSummarySerializerHolder {
    public final KSerializer<AssignmentStageProgress> serializer() {
        return AssignmentStageProgress.Companion.serializer();
    }
}
