/*
 * Returns the kotlinx.serialization serializer held by Session's companion.
 */
package app.grades;

import kotlinx.serialization.KSerializer;

public final class SessionSerializerProvider {
    public KSerializer<Session> serializer() {
        return Session.Companion.serializer();
    }
}
