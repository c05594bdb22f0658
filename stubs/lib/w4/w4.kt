// Stand-ins for androidx.savedstate.serialization: SavedStateConfiguration (d_2) and the saved-state decoder (f_2).
package w4

import android.os.Bundle
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
import kotlinx.serialization.DeserializationStrategy

typealias d_2 = SavedStateConfiguration

/** SavedStateDecoder(savedState, configuration): decodeSerializableValue decodes the bundle. */
class f_2(private val savedState: Bundle, private val configuration: d_2) {
    @Suppress("UNCHECKED_CAST")
    fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T =
        decodeFromSavedState(deserializer as DeserializationStrategy<Any>, savedState, configuration) as T
}
