/*
 * Returns the kotlinx.serialization serializer held by DeadlineState's companion.
 */
package app.grades;

import kotlinx.serialization.KSerializer;

public final class DeadlineStateSerializerProvider {
    public KSerializer<DeadlineState> serializer() {
        return DeadlineState.Companion.serializer();
    }
}
