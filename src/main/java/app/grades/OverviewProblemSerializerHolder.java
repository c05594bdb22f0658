/*
 * Hands out AssignmentPage's kotlinx serializer, taken from its companion object.
 */
package app.grades;

import kotlinx.serialization.KSerializer;

public final class OverviewProblemSerializerHolder {
    public final KSerializer<AssignmentPage> serializer() {
        return AssignmentPage.Companion.serializer();
    }
}
