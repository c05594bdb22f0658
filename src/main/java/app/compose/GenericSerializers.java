package app.compose;

import kotlinx.serialization.KSerializer;

/**
 * Each call creates a new serializer for EntryList.
 */
public final class GenericSerializers {
  /**
   * Creates the serializer for {@link EntryList} with the given element serializer.
   */
  public final <T> KSerializer<EntryList<T>> serializer(KSerializer<T> serializer) {
    return new j4.a(serializer, 0);
  }
}
