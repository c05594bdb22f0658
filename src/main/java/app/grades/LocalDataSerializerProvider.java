/*
 * Returns the kotlinx.serialization serializer from LocalData's companion object.
 */
package app.grades;

import kotlinx.serialization.KSerializer;

public final class LocalDataSerializerProvider {
    public final KSerializer<LocalData> serializer() {
        return LocalData.Companion.serializer();
    }
}
