/*
 * Reads and writes AssignmentTaskProgress as a nine-element structure whose indices 0 to 8 are
 * fixed by the descriptor. Indices 0, 1, 2 and 5 are plain strings and index 6 uses
 * AssignmentAvailability.serializer(), while indices 3, 4, 7 and 8 use serializers taken from the
 * model's own plugin serializer. deserialize sets one bit of seen per element read, and the
 * private builder at the end checks that all nine bits are set before constructing the model. The
 * descriptor, childSerializers, deserialize and serialize must agree on each element's index and
 * serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.grades

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AssignmentTaskProgressSerializer : GeneratedSerializer<AssignmentTaskProgress> {

    /**
     * All nine elements are added with optional set to false, so input missing any of them fails,
     * and the order of these calls fixes each element's index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("group.oier.bpjudge.AssignmentTaskProgress", this, 9).apply {
        addElement("id", false)
        addElement("title", false)
        addElement("kind", false)
        addElement("state", false)
        addElement("deadlineState", false)
        addElement("visibility", false)
        addElement("availability", false)
        addElement("criteria", false)
        addElement("actions", false)
    }

    /**
     * The returned array must line up index by index with the descriptor: strings at 0, 1, 2 and
     * 5, the availability serializer at 6, and the model's own child serializers at 3, 4, 7 and 8.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Each read of serializers builds a new array of lazies, so it is read once per call into
        // j and reused for every element.
        val j = AssignmentTaskProgress.serializers
        return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer, j[3].value, j[4].value, StringSerializer, AssignmentAvailability.serializer(), j[7].value, j[8].value)
    }

    override fun deserialize(decoder: Decoder): AssignmentTaskProgress {
        var id: String? = null

        var title: String? = null

        var kind: String? = null

        var state: ProgressState? = null

        var deadlineState: DeadlineState? = null

        var visibility: String? = null

        var availability: AssignmentAvailability? = null

        var criteria: List<*>? = null

        var actions: List<*>? = null

        // Bit i stands for element i, so reading id sets 1 and reading actions sets 256, and all
        // nine together give 511.
        var seen = 0

        val serialDescriptor = descriptor
        val composite = decoder.beginStructure(serialDescriptor)
        val j = AssignmentTaskProgress.serializers
        // When the decoder reports sequential input, all nine elements are read in index order
        // without asking for indices; otherwise the loop reads elements in whatever order the
        // input gives them.
        if (!composite.decodeSequentially()) {
            var reading = true
            while (reading) {
                // -1 ends the loop; an element that never appears leaves its variable null and its
                // bit clear.
                when (val element = composite.decodeElementIndex(serialDescriptor)) {
                    -1 -> reading = false

                    0 -> {
                        id = composite.decodeStringElement(serialDescriptor, 0)
                        seen = seen or 1
                    }

                    1 -> {
                        title = composite.decodeStringElement(serialDescriptor, 1)
                        seen = seen or 2
                    }

                    2 -> {
                        kind = composite.decodeStringElement(serialDescriptor, 2)
                        seen = seen or 4
                    }

                    3 -> {
                        // The value read so far, null the first time, is passed as the previous
                        // value, so an element that appears twice hands its earlier result to the
                        // deserializer.
                        state = composite.decodeSerializableElement(serialDescriptor, 3, j[3].value as DeserializationStrategy<ProgressState>, state)
                        seen = seen or 8
                    }

                    4 -> {
                        deadlineState = composite.decodeSerializableElement(serialDescriptor, 4, j[4].value as DeserializationStrategy<DeadlineState>, deadlineState)
                        seen = seen or 16
                    }

                    5 -> {
                        visibility = composite.decodeStringElement(serialDescriptor, 5)
                        seen = seen or 32
                    }

                    6 -> {
                        availability = composite.decodeSerializableElement(serialDescriptor, 6, AssignmentAvailability.serializer(), availability)
                        seen = seen or 64
                    }

                    7 -> {
                        criteria = composite.decodeSerializableElement(serialDescriptor, 7, j[7].value as DeserializationStrategy<List<*>>, criteria)
                        seen = seen or 128
                    }

                    8 -> {
                        actions = composite.decodeSerializableElement(serialDescriptor, 8, j[8].value as DeserializationStrategy<List<*>>, actions)
                        seen = seen or 256
                    }

                    else -> throw UnknownFieldException(element)
                }
            }
        } else {
            id = composite.decodeStringElement(serialDescriptor, 0)
            title = composite.decodeStringElement(serialDescriptor, 1)
            kind = composite.decodeStringElement(serialDescriptor, 2)
            state = composite.decodeSerializableElement(
                serialDescriptor,
                3,
                j[3].value as DeserializationStrategy<ProgressState>,
                null
            )
            deadlineState = composite.decodeSerializableElement(
                serialDescriptor,
                4,
                j[4].value as DeserializationStrategy<DeadlineState>,
                null
            )
            visibility = composite.decodeStringElement(serialDescriptor, 5)
            availability =
                composite.decodeSerializableElement(serialDescriptor, 6, AssignmentAvailability.serializer(), null)
            criteria =
                composite.decodeSerializableElement(
                    serialDescriptor,
                    7,
                    j[7].value as DeserializationStrategy<List<*>>,
                    null
                )
            actions =
                composite.decodeSerializableElement(
                    serialDescriptor,
                    8,
                    j[8].value as DeserializationStrategy<List<*>>,
                    null
                )
            // Sequential input reads every element, so all nine bits are set at once.
            seen = 511
        }
        // endStructure is called only after all elements are read, before the model is built.
        composite.endStructure(serialDescriptor)
        // The missing-field check happens inside this builder, not in the loop above.
        return AssignmentTaskProgress(seen, id, title, kind, state, deadlineState, visibility, availability, criteria, actions)
    }

    /**
     * Writes all nine elements in index order with no skipping, matching the descriptor, where
     * none is optional.
     */
    override fun serialize(encoder: Encoder, value: AssignmentTaskProgress) {
        val serialDescriptor = descriptor
        val composite = encoder.beginStructure(serialDescriptor)
        val j = AssignmentTaskProgress.serializers
        composite.encodeStringElement(
            serialDescriptor,
            0,
            value.id
        )
        composite.encodeStringElement(serialDescriptor, 1, value.title)
        composite.encodeStringElement(
            serialDescriptor,
            2,
            value.kind
        )
        // The serializer is cast to SerializationStrategy<Any?> so the same call can take
        // value.state whatever type the model serializer returns for index 3.
        composite.encodeSerializableElement(
            serialDescriptor,
            3,
            j[3].value as SerializationStrategy<Any?>,
            value.state
        )
        composite.encodeSerializableElement(
            serialDescriptor,
            4,
            j[4].value as SerializationStrategy<Any?>,
            value.deadlineState
        )
        composite.encodeStringElement(
            serialDescriptor,
            5,
            value.visibility
        )
        composite.encodeSerializableElement(
            serialDescriptor,
            6,
            AssignmentAvailability.serializer(),
            value.availability
        )
        composite.encodeSerializableElement(
            serialDescriptor,
            7,
            j[7].value as SerializationStrategy<Any?>,
            value.criteria
        )
        composite.encodeSerializableElement(serialDescriptor, 8, j[8].value as SerializationStrategy<Any?>, value.actions)
        composite.endStructure(serialDescriptor)
    }
}

/** The element serializers by index, from the model's plugin serializer (the plugin keeps its own array private). */
private val AssignmentTaskProgress.Companion.serializers: Array<Lazy<kotlinx.serialization.KSerializer<*>>>
    get() = Array(9) { i -> lazy { (AssignmentTaskProgress.serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()[i] } }

/** Builds the model from the elements read, as the plugin's constructor does: a missing required element throws, a missing optional one takes its default. */
@Suppress("UNCHECKED_CAST")
private fun AssignmentTaskProgress(seen: Int, id: String?, title: String?, kind: String?, state: ProgressState?, deadlineState: DeadlineState?, visibility: String?, availability: AssignmentAvailability?, criteria: List<*>?, actions: List<*>?): AssignmentTaskProgress {
    // For example, input without visibility leaves seen = 511 - 32 = 479, and 479 and 0x1ff is not
    // 0x1ff, so throwMissingFieldException is called with the descriptor to report the missing
    // elements.
    if ((seen and 0x1ff) != 0x1ff) kotlinx.serialization.internal.throwMissingFieldException(seen, 0x1ff, AssignmentTaskProgressSerializer.descriptor)
    // The casts to List<AssignmentCriterion> and List<AssignmentAction> are unchecked, so list
    // elements are not type-checked here.
    return AssignmentTaskProgress(id!!, title!!, kind!!, state!!, deadlineState!!, visibility!!, availability!!, criteria as List<AssignmentCriterion>, actions as List<AssignmentAction>)
}
