// Stand-ins for androidx.savedstate.serialization: SavedStateConfiguration (w4.d_2, the real one) and SavedStateEncoder
// (w4.g_2: encodes a value into the given SavedState bundle with the real encodeToSavedState).
package w4

import android.os.Bundle
import androidx.savedstate.serialization.encodeToSavedState
import kotlinx.serialization.SerializationStrategy

typealias d_2 = androidx.savedstate.serialization.SavedStateConfiguration

class g_2(@JvmField val bundle: Bundle, @JvmField val configuration: d_2) {
    fun <T : Any> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        bundle.putAll(encodeToSavedState(serializer, value, configuration))
    }
}
