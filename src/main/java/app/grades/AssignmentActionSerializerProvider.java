package app.grades;

import kotlinx.serialization.KSerializer;

public final class AssignmentActionSerializerProvider {

    public KSerializer<AssignmentAction> serializer() {
        return AssignmentActionSerializer.INSTANCE;
    }
}
