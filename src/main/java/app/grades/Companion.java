/*
 * Hands out ProgressState's serializer by delegating to ProgressState.Companion.serializer().
 */
package app.grades;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public final KSerializer<ProgressState> serializer() {
        return ProgressState.Companion.serializer();
    }
}
