/*
 * Reads and writes LocalData, which holds a uid and a name, with both elements optional.
 * Deserialize records in seen which elements were read and passes them to the private LocalData
 * factory. The factory substitutes 0 or the fixed default name for any element not read, so a
 * missing element never throws. Serialize omits an element that equals its default unless the
 * encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.grades

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LocalDataSerializer : GeneratedSerializer<LocalData> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): LocalData {
        val desc = this.descriptor
        val dec = decoder.beginStructure(desc)
        // Bit mask of the elements that were read; the constructor fills in defaults for the rest
        var seen = 0
        var uid = 0
        var name: String? = null
        // Sequential decoding delivers both elements in order, so seen is set to 3, with both bits
        // set.
        if (dec.decodeSequentially()) {
            uid = dec.decodeIntElement(desc, 0)
            name = dec.decodeStringElement(desc, 1)
            seen = 3
        } else {
            while (true) {
                // An index of -1 ends the loop, and any index other than 0 or 1 throws.
                val index = dec.decodeElementIndex(desc)
                if (index == -1) break
                when (index) {
                    0 -> { uid = dec.decodeIntElement(desc, 0); seen = seen or 0x1 }
                    1 -> { name = dec.decodeStringElement(desc, 1); seen = seen or 0x2 }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(desc)
        return LocalData(seen, uid, name)
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("group.oier.bpjudge.LocalData", this, 2).apply {
        // true marks both elements as optional, which matches the defaults the factory fills in.
        addElement("uid", true)
        addElement("name", true)
    }

    override fun serialize(encoder: Encoder, value: LocalData) {
        val name = value.name
        val uid = value.uid
        val desc = this.descriptor
        val enc = encoder.beginStructure(desc)
        if (enc.shouldEncodeElementDefault(desc, 0) || uid != 0) enc.encodeIntElement(desc, 0, uid)
        // The name is compared with the same literal that the factory uses as its default, so the
        // two must be changed together.
        if (enc.shouldEncodeElementDefault(desc, 1) || name != "\u8bbf\u5ba2") enc.encodeStringElement(desc, 1, name)
        enc.endStructure(desc)
    }
}

/** Builds the model from the elements read, as the plugin's constructor does: a missing required element throws, a missing optional one takes its default. */
private fun LocalData(seen: Int, uid: Int, name: String?): LocalData {
    // For example, input with only uid 5 gives seen = 0x1 and LocalData(5, default name), while
    // empty input gives seen = 0 and both defaults.
    return LocalData(if ((seen and 0x1) != 0) uid else 0, if ((seen and 0x2) != 0) name!! else "\u8bbf\u5ba2")
}
