/*
 * Returns the kotlinx.serialization serializer held by DomainChoice's companion object.
 */
package app.grades;

import kotlinx.serialization.KSerializer;

public final class DomainChoiceSerializerProvider {
    public final KSerializer<DomainChoice> serializer() {
        return DomainChoice.Companion.serializer();
    }
}
