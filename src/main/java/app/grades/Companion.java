package app.grades;

import a7.Lazy;
import kotlinx.serialization.KSerializer;

public final class Companion {
    public final KSerializer<ProgressState> serializer() {
        return (KSerializer)((Lazy)ProgressState.lazySerializer$delegate).getValue();
    }
}
