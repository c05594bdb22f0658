package app.grades;

import kotlinx.serialization.KSerializer;

public final class ItemSerializers {

    public KSerializer<AssignmentAction> serializer() {
        return AssignmentActionSerializer.INSTANCE;
    }
}
