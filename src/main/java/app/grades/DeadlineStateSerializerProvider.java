package app.grades;

import kotlinx.serialization.KSerializer;

public final class DeadlineStateSerializerProvider {
    public KSerializer<DeadlineState> serializer() {
        return (KSerializer) ((a7.i_2) DeadlineState.cachedSerializer).getValue();
    }
}
