package app.grades;

import kotlinx.serialization.KSerializer;

public final class ProblemItemSerializerHolder {
    public final KSerializer<LocalData> serializer() {
        return LocalData.Companion.serializer();
    }
}
