package app.grades;

import kotlinx.serialization.KSerializer;

public final class ItemCompanion {
  public final KSerializer<CookieEnvelope> serializer() {
    return CookieEnvelope.Companion.serializer();
  }
}
