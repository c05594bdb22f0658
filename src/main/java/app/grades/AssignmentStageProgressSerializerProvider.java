/*
 * Exposes the kotlinx.serialization serializer for AssignmentStageProgress by delegating to its
 * companion object.
 */
package app.grades;

import kotlinx.serialization.KSerializer;

public final class AssignmentStageProgressSerializerProvider {
    public final KSerializer<AssignmentStageProgress> serializer() {
        return AssignmentStageProgress.Companion.serializer();
    }
}
