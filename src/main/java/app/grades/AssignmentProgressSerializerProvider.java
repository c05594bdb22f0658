/*
 * Returns the kotlinx.serialization serializer that AssignmentProgress's companion object
 * provides.
 */
package app.grades;

import kotlinx.serialization.KSerializer;

public final class AssignmentProgressSerializerProvider {
    public final KSerializer<AssignmentProgress> serializer() {
        return AssignmentProgress.Companion.serializer();
    }
}
