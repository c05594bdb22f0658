/*
 * Writes and reads GradeColumn as a structure of three string elements, key, type and title, at
 * indexes 0 to 2. Serializing writes them in that order. Deserializing either reads all three in
 * order, when the decoder allows it, or reads by index until DECODE_DONE, marking each element in
 * a bit mask. The private helper then checks that mask and throws a missing-field exception unless
 * all three were read, and only then calls the three-argument constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.grades

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GradeColumnSerializer : GeneratedSerializer<GradeColumn> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("group.oier.bpjudge.GradeColumn", this, 3).apply {
            addElement("key", false)
            addElement("type", false)
            addElement("title", false)
        }

    override fun serialize(encoder: Encoder, value: GradeColumn) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.key)
        output.encodeStringElement(descriptor, 1, value.type)
        output.encodeStringElement(descriptor, 2, value.title)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): GradeColumn {
        var key: String? = null
        var type: String? = null
        var title: String? = null
        // Bit mask of the elements that were read.
        var seen = 0

        val input = decoder.beginStructure(descriptor)
        if (input.decodeSequentially()) {
            key = input.decodeStringElement(descriptor, 0)
            type = input.decodeStringElement(descriptor, 1)
            title = input.decodeStringElement(descriptor, 2)
            // Sequential decoding reads every element, so all three bits (1, 2 and 4) are set at
            // once.
            seen = 7
        } else {
            while (true) {
                // A repeated index overwrites the earlier value; an index outside 0 to 2 throws
                // UnknownFieldException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        key = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        type = input.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        title = input.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        return GradeColumn(seen, key, type, title)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer)
}

/** Builds the model from the elements read, as the plugin's constructor does: a missing required element throws, a missing optional one takes its default. */
private fun GradeColumn(seen: Int, key: String?, type: String?, title: String?): GradeColumn {
    // With title absent, seen is 3 and 3 and 7 is 3, not 7, so this throws; the !! below run only
    // once every bit is set.
    if ((seen and 0x7) != 0x7) kotlinx.serialization.internal.throwMissingFieldException(seen, 0x7, GradeColumnSerializer.descriptor)
    return GradeColumn(key!!, type!!, title!!)
}
