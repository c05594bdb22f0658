package app.grades;

import kotlinx.serialization.KSerializer;

public final class OverviewProblemSerializerHolder {
    public final KSerializer<OverviewEntry> serializer() {
        return OverviewEntrySerializer.INSTANCE;
    }
}
