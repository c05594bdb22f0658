/*
 * Exposes the kotlinx serializer for AssignmentCriterion by delegating to its companion object.
 */
package app.grades;

import kotlinx.serialization.KSerializer;

public final class AssignmentCriterionSerializerProvider {
    public KSerializer<AssignmentCriterion> serializer() {
        return AssignmentCriterion.Companion.serializer();
    }
}
