package app.grades;

import kotlinx.serialization.KSerializer;

public final class MonitorRouteSerializerProvider {

    public KSerializer<MonitorRoute> serializer() {
        return MonitorRoute.Companion.serializer();
    }
}
