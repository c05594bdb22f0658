/*
 * Returns the kotlinx.serialization serializer that AssignmentTaskProgress's companion object
 * provides.
 */
package app.grades;

import kotlinx.serialization.KSerializer;

public final class AssignmentTaskProgressSerializerProvider {
    public final KSerializer<AssignmentTaskProgress> serializer() {
        return AssignmentTaskProgress.Companion.serializer();
    }
}
