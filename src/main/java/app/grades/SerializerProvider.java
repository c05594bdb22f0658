package app.grades;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public KSerializer<AssignmentCriterion> serializer() {
        return AssignmentCriterion.Companion.serializer();
    }
}
