package app.grades;

import kotlinx.serialization.KSerializer;

public final class MonitorRouteCompanion {

    public KSerializer<MonitorRoute> serializer() {
        return MonitorRoute.Companion.serializer();
    }
}
