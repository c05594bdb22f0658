/*
 * Reads and writes AssignmentCriterion as a six-element structure in the order kind, label, state,
 * current, required, detail. Serializing writes the elements in that order and leaves out detail
 * when it is empty, unless the format asks for defaults. Deserializing reads all six in order when
 * the decoder allows sequential decoding. Otherwise it loops over element indices and sets one bit
 * per element it has seen. The private AssignmentCriterion factory then uses that bit mask to
 * reject missing required elements and to give detail its default. The serializer for state is
 * taken from the model's own serializer through fieldSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.grades

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AssignmentCriterionSerializer : GeneratedSerializer<AssignmentCriterion> {
    /**
     * Only detail (index 5) is optional. current and required are nullable but still required, so
     * they must be present even when their value is null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("group.oier.bpjudge.AssignmentCriterion", this, 6).apply {
        addElement("kind", false)
        addElement("label", false)
        addElement("state", false)
        addElement("current", false)
        addElement("required", false)
        addElement("detail", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = AssignmentCriterion.fieldSerializers
        val stringSerializer = String.serializer()
        val doubleSerializer = Double.serializer()
        // The array position must match the descriptor index: 0, 1 and 5 are String, 3 and 4 are
        // nullable Double, and 2 comes from the model's serializer.
        return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer, serializers[2]!!.value, doubleSerializer.nullable, doubleSerializer.nullable, stringSerializer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AssignmentCriterion {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = AssignmentCriterion.fieldSerializers
        var kind: String? = null
        var label: String? = null
        var state: ProgressState? = null
        var current: Double? = null
        var required: Double? = null
        var detail: String? = null
        // Bit i is set once element i has been read. Mask 0x1f covers the five required elements
        // and 0x20 covers detail.
        var bit_mask: Int
        // In sequential mode every element is taken to be present and in order, so all six bits
        // are set.
        if (composite.decodeSequentially()) {
            kind = composite.decodeStringElement(descriptor, 0)
            label = composite.decodeStringElement(descriptor, 1)
            state = composite.decodeSerializableElement(descriptor, 2, serializers[2]!!.value as DeserializationStrategy<ProgressState>, null)
            current = composite.decodeNullableSerializableElement(descriptor, 3, Double.serializer(), null)
            required = composite.decodeNullableSerializableElement(descriptor, 4, Double.serializer(), null)
            detail = composite.decodeStringElement(descriptor, 5)
            // 63 is 0x3f, so the factory's required check passes and the decoded detail is kept.
            bit_mask = 63
        } else {
            bit_mask = 0
            var no_continue = true
            // The loop ends on DECODE_DONE, and an index outside 0..5 throws
            // UnknownFieldException. A repeated element overwrites the earlier one, and for state,
            // current and required the earlier value is passed as the old value.
            while (no_continue) {
                val it = composite.decodeElementIndex(descriptor)
                when (it) {
                    CompositeDecoder.DECODE_DONE -> no_continue = false
                    0 -> {
                        kind = composite.decodeStringElement(descriptor, 0)
                        bit_mask = bit_mask or 0x1
                    }
                    1 -> {
                        label = composite.decodeStringElement(descriptor, 1)
                        bit_mask = bit_mask or 0x2
                    }
                    2 -> {
                        state = composite.decodeSerializableElement(descriptor, 2, serializers[2]!!.value as DeserializationStrategy<ProgressState>, state)
                        bit_mask = bit_mask or 0x4
                    }
                    3 -> {
                        current = composite.decodeNullableSerializableElement(descriptor, 3, Double.serializer(), current)
                        bit_mask = bit_mask or 0x8
                    }
                    4 -> {
                        required = composite.decodeNullableSerializableElement(descriptor, 4, Double.serializer(), required)
                        bit_mask = bit_mask or 0x10
                    }
                    5 -> {
                        detail = composite.decodeStringElement(descriptor, 5)
                        bit_mask = bit_mask or 0x20
                    }
                    else -> throw UnknownFieldException(it)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: input with the first five elements but no detail gives mask 0x1f, so detail
        // becomes "". If required is missing, the mask is 0x0f and the factory throws.
        return AssignmentCriterion(bit_mask, kind, label, state, current, required, detail)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AssignmentCriterion) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = AssignmentCriterion.fieldSerializers
        composite.encodeStringElement(descriptor, 0, value.kind)
        composite.encodeStringElement(descriptor, 1, value.label)
        composite.encodeSerializableElement(descriptor, 2, serializers[2]!!.value as SerializationStrategy<ProgressState>, value.state)
        composite.encodeNullableSerializableElement(descriptor, 3, Double.serializer(), value.current)
        composite.encodeNullableSerializableElement(descriptor, 4, Double.serializer(), value.required)
        // "detail" is optional and only written when it differs from the empty default
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.detail != "") {
            composite.encodeStringElement(descriptor, 5, value.detail)
        }
        composite.endStructure(descriptor)
    }

}

/** The element serializers by index, from the model's plugin serializer (the plugin keeps its own array private). */
private val AssignmentCriterion.Companion.fieldSerializers: Array<Lazy<kotlinx.serialization.KSerializer<*>>>
    get() = Array(6) { i -> lazy { (AssignmentCriterion.serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()[i] } }

/** Builds the model from the elements read, as the plugin's constructor does: a missing required element throws, a missing optional one takes its default. */
private fun AssignmentCriterion(seen: Int, kind: String?, label: String?, state: ProgressState?, current: Double?, required: Double?, detail: String?): AssignmentCriterion {
    // All five required bits must be set. The seen mask and the expected mask 0x1f are passed on
    // so the exception can report which elements were missing.
    if ((seen and 0x1f) != 0x1f) kotlinx.serialization.internal.throwMissingFieldException(seen, 0x1f, AssignmentCriterionSerializer.descriptor)
    // The non-null assertions are only reached after the required check passes. current and
    // required may still be null here, since null is a valid value for them.
    return AssignmentCriterion(kind!!, label!!, state!!, current, required, if ((seen and 0x20) != 0) detail!! else "")
}
