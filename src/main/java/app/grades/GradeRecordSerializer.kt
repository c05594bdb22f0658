/*
 * Reads and writes a GradeRecord with three optional elements: text, score and state. The
 * fallbacks are an empty string, null and "submitted". Decoding starts from those fallbacks, so
 * any element absent from the input keeps its fallback. Encoding leaves out an element equal to
 * its fallback unless the encoder asks for defaults. Writing and reading back therefore give the
 * same record.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.grades

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GradeRecordSerializer : GeneratedSerializer<GradeRecord> {
    /**
     * Each addElement call passes true, marking the element optional, so input without it is
     * accepted.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("group.oier.bpjudge.GradeRecord", this, 3).also { descriptor ->
            descriptor.addElement("text", true)
            descriptor.addElement("score", true)
            descriptor.addElement("state", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            DoubleSerializer.nullable,
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): GradeRecord {
        val structureDecoder = decoder.beginStructure(descriptor)
        // These starting values must match the comparisons in serialize; if they drift apart, an
        // element skipped on write would come back with a different value.
        var text = ""
        var score: Double? = null
        var state = "submitted"

        if (structureDecoder.decodeSequentially()) {
            text = structureDecoder.decodeStringElement(descriptor, 0)
            // Score is read as a nullable element, so an explicit null in the input stays null.
            score = structureDecoder.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer)
            state = structureDecoder.decodeStringElement(descriptor, 2)

        } else {
            var running = true

            while (running) {
                when (val index = structureDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> running = false
                    0 -> text = structureDecoder.decodeStringElement(descriptor, 0)
                    // The current score is passed as the previous value, so a repeated score
                    // element replaces it.
                    1 -> score = structureDecoder.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer, score)
                    2 -> state = structureDecoder.decodeStringElement(descriptor, 2)
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        structureDecoder.endStructure(descriptor)

        return GradeRecord(
            text = text,
            score = score,
            state = state,
        )
    }

    override fun serialize(encoder: Encoder, value: GradeRecord) {
        val structureEncoder = encoder.beginStructure(descriptor)

        // For example, with text "" and no request to encode defaults, the element is left out,
        // and reading it back yields "" from the starting value.
        if (
            structureEncoder.shouldEncodeElementDefault(descriptor, 0) ||
            value.text != ""
        ) {
            structureEncoder.encodeStringElement(descriptor, 0, value.text)
        }

        if (
            structureEncoder.shouldEncodeElementDefault(descriptor, 1) ||
            value.score != null
        ) {
            structureEncoder.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer, value.score)
        }

        // A state of "submitted" is omitted the same way, and any other state is always written.
        if (
            structureEncoder.shouldEncodeElementDefault(descriptor, 2) ||
            value.state != "submitted"
        ) {
            structureEncoder.encodeStringElement(descriptor, 2, value.state)
        }

        structureEncoder.endStructure(descriptor)
    }
}
