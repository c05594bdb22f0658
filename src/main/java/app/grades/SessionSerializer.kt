/*
 * Converts Session to and from a structured format with three optional elements, uid, name and
 * unread, at indices 0, 1 and 2. Decoding records which elements arrived in the bit set seen and
 * hands it to the helper at the end of the file, which substitutes defaults for absent ones.
 * Encoding skips any element equal to its default unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.grades

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object SessionSerializer : GeneratedSerializer<Session> {
    /**
     * Every element is registered as optional, so input lacking any of them still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("group.oier.bpjudge.Session", this, 3).apply {
            addElement("uid", true)
            addElement("name", true)
            addElement("unread", true)
        }

    /**
     * Order must match the element indices: Int for uid, String for name, Int for unread.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer(),
            String.serializer(),
            Int.serializer(),
        )

    override fun deserialize(
        decoder: Decoder,
    ): Session =
        decoder.decodeStructure(descriptor) {
            var uid = 0
            var seen = 0
            var name: String? = null
            var unread = 0
            // Sequential mode reads all three elements in index order, so seen becomes 7 with
            // every bit on.
            if (decodeSequentially()) {
                uid = decodeIntElement(descriptor, 0)
                name = decodeStringElement(descriptor, 1)
                unread = decodeIntElement(descriptor, 2)
                seen = 7
            } else {
                var reading = true
                while (reading) {
                    // -1 ends the loop; a repeated index just overwrites the earlier value and
                    // sets the same bit again.
                    when (val index = decodeElementIndex(descriptor)) {
                        -1 -> reading = false
                        0 -> {
                            uid = decodeIntElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            name = decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            unread = decodeIntElement(descriptor, 2)
                            seen = seen or 4
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            Session(seen, uid, name, unread)
        }

    override fun serialize(
        encoder: Encoder,
        session: Session,
    ) {
        val name = session.name
        val unread = session.unread
        val uid = session.uid
        encoder.encodeStructure(descriptor) {
            // Defaults are uid 0, name "访客" and unread 0, so a Session with uid 0 and non-default
            // name and unread writes only those two.
            if (shouldEncodeElementDefault(descriptor, 0) || uid != 0) {
                encodeIntElement(descriptor, 0, uid)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || name != "访客") {
                encodeStringElement(descriptor, 1, name)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || unread != 0) {
                encodeIntElement(descriptor, 2, unread)
            }
        }
    }
}

/** Builds the model from the elements read, as the plugin's constructor does: a missing required element throws, a missing optional one takes its default. */
private fun Session(seen: Int, uid: Int, name: String?, unread: Int): Session {
    // With seen = 5, uid and unread come from the input and name falls back to "访客"; bit 2 is set
    // only after a String was decoded, so the !! never meets null there.
    return Session(if ((seen and 0x1) != 0) uid else 0, if ((seen and 0x2) != 0) name!! else "访客", if ((seen and 0x4) != 0) unread else 0)
}
