/*
 * Reads and writes a CookieEnvelope as a two-element structure: an origin string at index 0 and a
 * cookie list at index 1, both required. Decoding follows either the sequential path or the
 * indexed loop, depending on the decoder. Either path records each element read as a bit in seen,
 * and the helper constructor at the end throws if either bit is missing. The cookie list's
 * serializer is taken lazily from the model's own plugin serializer, so both directions use the
 * same list format.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.grades

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CookieEnvelopeSerializer : GeneratedSerializer<CookieEnvelope> {
    /**
     * Both addElement calls pass false, marking origin and cookies as required; this matches the
     * 0x3 mask checked when building the envelope.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("group.oier.bpjudge.CookieEnvelope", this, 2).also { descriptor ->
            descriptor.addElement("origin", false)
            descriptor.addElement("cookies", false)
        }

    /**
     * Index 0 is a plain string. Index 1 reuses the model's own serializer for the list, so the
     * list format is the model's.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = CookieEnvelope.childSerializers

        return arrayOf(
            StringSerializer,
            serializers[1].value,
        )
    }

    override fun deserialize(decoder: Decoder): CookieEnvelope {
        val structureDecoder = decoder.beginStructure(descriptor)
        val serializers = CookieEnvelope.childSerializers
        var origin: String? = null
        var cookies: List<String>? = null
        // Bit mask of the elements read; the envelope constructor rejects missing ones.
        var seen = 0

        // In sequential mode both elements are read in fixed order, and seen is set to 3 at once
        // because both bits are known to be filled.
        if (structureDecoder.decodeSequentially()) {
            origin = structureDecoder.decodeStringElement(descriptor, 0)
            cookies = structureDecoder.decodeSerializableElement(
                descriptor,
                1,
                serializers[1].value as DeserializationStrategy<List<String>>
            )
            seen = 3

        } else {
            var running = true

            while (running) {
                // Elements may arrive in any order. A repeated origin overwrites the earlier one,
                // and a repeated cookies element is given the earlier list as its previous value.
                // Any index other than 0 or 1 throws UnknownFieldException.
                when (val index = structureDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> running = false
                    0 -> {
                        origin = structureDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        cookies = structureDecoder.decodeSerializableElement(
                            descriptor,
                            1,
                            serializers[1].value as DeserializationStrategy<List<String>>,
                            cookies
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // endStructure must follow the last read so the decoder can finish the object before the
        // envelope is built.
        structureDecoder.endStructure(descriptor)

        return CookieEnvelope(seen, origin, cookies)
    }

    override fun serialize(encoder: Encoder, value: CookieEnvelope) {
        val structureEncoder = encoder.beginStructure(descriptor)
        val serializers = CookieEnvelope.childSerializers

        // Both elements are always written, since neither has a default to skip.
        structureEncoder.encodeStringElement(descriptor, 0, value.origin)
        structureEncoder.encodeSerializableElement(
            descriptor,
            1,
            serializers[1].value as SerializationStrategy<List<String>>,
            value.cookies
        )

        structureEncoder.endStructure(descriptor)
    }
}

/** The element serializers by index, from the model's plugin serializer (the plugin keeps its own array private). */
private val CookieEnvelope.Companion.childSerializers: Array<Lazy<kotlinx.serialization.KSerializer<*>>>
    get() = Array(2) { i -> lazy { (CookieEnvelope.serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()[i] } }

/** Builds the model from the elements read, as the plugin's constructor does: a missing required element throws, a missing optional one takes its default. */
private fun CookieEnvelope(seen: Int, origin: String?, cookies: List<String>?): CookieEnvelope {
    // For example, if only origin was read, seen is 1 and 1 and 3 is 1, not 3, so the exception
    // reports cookies as missing.
    if ((seen and 0x3) != 0x3) kotlinx.serialization.internal.throwMissingFieldException(seen, 0x3, CookieEnvelopeSerializer.descriptor)
    // Each bit is set right after its variable is assigned, so passing the mask check means
    // neither value is null here.
    return CookieEnvelope(origin!!, cookies!!)
}
