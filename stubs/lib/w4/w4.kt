// Stand-ins for androidx.savedstate.serialization: SavedStateConfiguration (d_2) and the saved-state decoder (f_2).
package w4

import android.os.Bundle
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
import kotlinx.serialization.DeserializationStrategy
import androidx.savedstate.serialization.encodeToSavedState
import kotlinx.serialization.SerializationStrategy


typealias d_2 = SavedStateConfiguration

/** SavedStateDecoder(savedState, configuration): decodeSerializableValue decodes the bundle. */
class f_2(private val savedState: Bundle, private val configuration: d_2) {
    @Suppress("UNCHECKED_CAST")
    fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T =
        decodeFromSavedState(deserializer as DeserializationStrategy<Any>, savedState, configuration) as T
}

// Stand-ins for androidx.savedstate.serialization: SavedStateConfiguration (w4.d_2, the real one) and SavedStateEncoder
// (w4.g_2: encodes a value into the given SavedState bundle with the real encodeToSavedState).

class g_2(@JvmField val bundle: Bundle, @JvmField val configuration: d_2) {
    fun <T : Any> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        bundle.putAll(encodeToSavedState(serializer, value, configuration))
    }
}
