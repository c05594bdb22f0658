/*
 * Supplies the CookieEnvelope serializer from its companion object.
 */
package app.grades;

import kotlinx.serialization.KSerializer;

public final class CookieEnvelopeSerializerProvider {
  public final KSerializer<CookieEnvelope> serializer() {
    return CookieEnvelope.Companion.serializer();
  }
}
