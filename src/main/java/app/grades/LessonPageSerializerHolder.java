package app.grades;

import kotlinx.serialization.KSerializer;

public final class LessonPageSerializerHolder {
    public final KSerializer<DomainChoice> serializer() {
        return DomainChoice.Companion.serializer();
    }
}
