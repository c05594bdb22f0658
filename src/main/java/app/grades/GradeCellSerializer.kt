/*
 * Serializes GradeCell with kotlinx.serialization over six elements, of which only key is
 * required. deserialize fills local variables in one fixed pass when the decoder allows sequential
 * decoding. Otherwise it loops over decodeElementIndex and records each element read in a bitmask.
 * The private GradeCell factory then turns that mask into defaults or a missing-field error.
 * serialize always writes key, and writes each optional element only when it differs from its
 * default or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.grades

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GradeCellSerializer : GeneratedSerializer<GradeCell> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("group.oier.bpjudge.GradeCell") {
            element("key", String.serializer().descriptor, isOptional = false)
            element("text", String.serializer().descriptor, isOptional = true)
            element("score", Double.serializer().nullable.descriptor, isOptional = true)
            element("state", String.serializer().descriptor, isOptional = true)
            element("formal", GradeRecordSerializer.nullable.descriptor, isOptional = true)
            element("practice", GradeRecordSerializer.nullable.descriptor, isOptional = true)
        }

    /**
     * The order must match the descriptor's indices: the plain string serializer serves slots 0, 1
     * and 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val score = Double.serializer().nullable
        val formal = GradeRecordSerializer.nullable
        val practice = GradeRecordSerializer.nullable
        val string = String.serializer()
        return arrayOf(string, string, score, string, formal, practice)
    }

    override fun deserialize(decoder: Decoder): GradeCell {
        val input = decoder.beginStructure(descriptor)
        var key: String? = null
        var text: String? = null
        var score: Double? = null
        var state: String? = null
        var formal: GradeRecord? = null
        var practice: GradeRecord? = null
        // bit i is set once element i has been read
        var seen: Int
        // In sequential mode every element is taken as present, so seen becomes 63, with all six
        // low bits set.
        if (input.decodeSequentially()) {
            key = input.decodeStringElement(descriptor, 0)
            text = input.decodeStringElement(descriptor, 1)
            score = input.decodeNullableSerializableElement(descriptor, 2, Double.serializer(), null)
            state = input.decodeStringElement(descriptor, 3)
            formal = input.decodeNullableSerializableElement(descriptor, 4, GradeRecordSerializer, null)
            practice = input.decodeNullableSerializableElement(descriptor, 5, GradeRecordSerializer, null)
            seen = 63
        } else {
            seen = 0
            var reading = true
            while (reading) {
                // Any index other than DECODE_DONE or 0 to 5 raises UnknownFieldException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        key = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        text = input.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // The earlier value is handed back to the decoder, which matters when the
                        // same element appears more than once in the input.
                        score = input.decodeNullableSerializableElement(descriptor, 2, Double.serializer(), score)
                        seen = seen or 4
                    }
                    3 -> {
                        state = input.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        formal = input.decodeNullableSerializableElement(descriptor, 4, GradeRecordSerializer, formal)
                        seen = seen or 0x10
                    }
                    5 -> {
                        practice = input.decodeNullableSerializableElement(descriptor, 5, GradeRecordSerializer, practice)
                        seen = seen or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Example: input holding only key and score gives seen 1 or 4 = 5, so text and state fall
        // back to their defaults in the factory.
        return GradeCell(seen, key, text, score, state, formal, practice)
    }

    override fun serialize(encoder: Encoder, value: GradeCell) {
        val output = encoder.beginStructure(descriptor)
        val key = value.key
        val practice = value.practice
        val formal = value.formal
        val state = value.state
        val score = value.score
        val text = value.text
        output.encodeStringElement(descriptor, 0, key)
        // optional elements are skipped while they hold their default value
        if (output.shouldEncodeElementDefault(descriptor, 1) || text != "") {
            output.encodeStringElement(descriptor, 1, text)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || score != null) {
            output.encodeNullableSerializableElement(descriptor, 2, Double.serializer(), score)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || state != "submitted") {
            output.encodeStringElement(descriptor, 3, state)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || formal != null) {
            output.encodeNullableSerializableElement(descriptor, 4, GradeRecordSerializer, formal)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || practice != null) {
            output.encodeNullableSerializableElement(descriptor, 5, GradeRecordSerializer, practice)
        }
        output.endStructure(descriptor)
    }
}

/** Builds the model from the elements read, as the plugin's constructor does: a missing required element throws, a missing optional one takes its default. */
private fun GradeCell(seen: Int, key: String?, text: String?, score: Double?, state: String?, formal: GradeRecord?, practice: GradeRecord?): GradeCell {
    // Only bit 0 is required, so the 0x1 mask checks that key was read.
    if ((seen and 0x1) != 0x1) kotlinx.serialization.internal.throwMissingFieldException(seen, 0x1, GradeCellSerializer.descriptor)
    // score, formal and practice need no bit test because their default and their unread local
    // value are both null; text and state need one because their defaults are non-null.
    return GradeCell(key!!, if ((seen and 0x2) != 0) text!! else "", score, if ((seen and 0x8) != 0) state!! else "submitted", formal, practice)
}
