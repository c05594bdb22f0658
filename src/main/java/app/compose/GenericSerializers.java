package app.compose;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.savedstate.compose.serialization.serializers.SnapshotStateListSerializer;
import kotlinx.serialization.KSerializer;

/**
 * Each call creates a new serializer for a SnapshotStateList (savedstate-compose's SnapshotStateListSerializer).
 */
public final class GenericSerializers {
  /**
   * Creates the serializer for {@link SnapshotStateList} with the given element serializer.
   */
  public final <T> KSerializer<SnapshotStateList<T>> serializer(KSerializer<T> serializer) {
    return new SnapshotStateListSerializer<>(serializer);
  }
}
