/*
 * Converts AssignmentStageProgress to and from a kotlinx.serialization format as one structure of
 * 8 required elements. The init block builds the descriptor that fixes each element's name and
 * index. serialize writes the fields in that order. deserialize reads them either sequentially or
 * by reported index, setting one bit per element. The private builder at the end passes the values
 * to the model's constructor only when the mask equals 0xff. The serializers for state,
 * deadlineState and tasks are taken lazily from AssignmentStageProgress.serializer() through the
 * childSerializers extension.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Same GeneratedSerializer shape as AssignmentProgressSerializer, here over 8 elements whose
 * indices run 0 to 7.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AssignmentStageProgressSerializer :
    GeneratedSerializer<AssignmentStageProgress> {
    /**
     * Set in init; its element order fixes the indices that serialize, deserialize and the mask
     * bits use.
     */
    override val descriptor: SerialDescriptor

    /**
     * Positions must follow the descriptor's element order: 3, 4 and 7 come from the extension,
     * and 5 is the nullable Int for completedTasks.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // A fresh array of 8 lazy entries per read; forcing an entry calls
        // AssignmentStageProgress.serializer() and takes its child serializer at that index.
        val serializers = AssignmentStageProgress.Companion.childSerializers
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            serializers[3].value,
            serializers[4].value,
            Int.serializer().nullable,
            Int.serializer(),
            serializers[7].value
        )
    }

    init {
        // The count 8 must equal the number of addElement calls below.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "group.oier.bpjudge.AssignmentStageProgress",
            AssignmentStageProgressSerializer,
            8
        )
        // All eight elements are added with false, meaning required, so none of them has a default
        // when decoding.
        pluginGeneratedSerialDescriptor.addElement("id", false)
        pluginGeneratedSerialDescriptor.addElement("title", false)
        pluginGeneratedSerialDescriptor.addElement("dueAt", false)
        pluginGeneratedSerialDescriptor.addElement("state", false)
        pluginGeneratedSerialDescriptor.addElement("deadlineState", false)
        // Required like the rest: the name must appear, though its value may be null.
        pluginGeneratedSerialDescriptor.addElement("completedTasks", false)
        pluginGeneratedSerialDescriptor.addElement("totalTasks", false)
        pluginGeneratedSerialDescriptor.addElement("tasks", false)
        // Stored only after every element is added, so both directions see the full descriptor.
        descriptor = pluginGeneratedSerialDescriptor
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AssignmentStageProgress) {
        val serialdesc = descriptor
        // Elements go out in index order 0 to 7 inside one structure, the same order the
        // sequential decoding path reads.
        val output = encoder.beginStructure(serialdesc)
        val serializers = AssignmentStageProgress.Companion.childSerializers
        output.encodeStringElement(serialdesc, 0, value.id)
        output.encodeStringElement(serialdesc, 1, value.title)
        output.encodeStringElement(serialdesc, 2, value.dueAt)
        output.encodeSerializableElement(
            serialdesc,
            3,
            serializers[3].value as SerializationStrategy<ProgressState>,
            value.state
        )
        output.encodeSerializableElement(
            serialdesc,
            4,
            serializers[4].value as SerializationStrategy<DeadlineState>,
            value.deadlineState
        )
        // Nullable path, so a stage with no completedTasks value is written as null.
        output.encodeNullableSerializableElement(
            serialdesc,
            5,
            Int.serializer(),
            value.completedTasks
        )
        output.encodeIntElement(serialdesc, 6, value.totalTasks)
        output.encodeSerializableElement(
            serialdesc,
            7,
            serializers[7].value as SerializationStrategy<List<AssignmentTaskProgress>>,
            value.tasks
        )
        output.endStructure(serialdesc)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AssignmentStageProgress {
        val serialdesc = descriptor
        val input = decoder.beginStructure(serialdesc)
        val serializers = AssignmentStageProgress.Companion.childSerializers
        var decoding = true
        // Bit mask of the elements that were read
        var index = 0
        // Placeholders only: the mask, not these initial values, records whether each element was
        // decoded.
        var id: String? = null
        var title: String? = null
        var dueAt: String? = null
        var state: ProgressState? = null
        var deadlineState: DeadlineState? = null
        var completedTasks: Int? = null
        var totalTasks = 0
        var tasks: List<AssignmentTaskProgress>? = null
        // Sequential decoding reads all 8 elements in descriptor order with no index lookups.
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(serialdesc, 0)
            title = input.decodeStringElement(serialdesc, 1)
            dueAt = input.decodeStringElement(serialdesc, 2)
            state = input.decodeSerializableElement(
                serialdesc,
                3,
                serializers[3].value as DeserializationStrategy<ProgressState>,
                null
            )
            deadlineState = input.decodeSerializableElement(
                serialdesc,
                4,
                serializers[4].value as DeserializationStrategy<DeadlineState>,
                null
            )
            completedTasks = input.decodeNullableSerializableElement(
                serialdesc,
                5,
                Int.serializer(),
                null
            )
            totalTasks = input.decodeIntElement(serialdesc, 6)
            tasks = input.decodeSerializableElement(
                serialdesc,
                7,
                serializers[7].value as DeserializationStrategy<List<AssignmentTaskProgress>>,
                null
            )
            // 255 is 2^8 − 1, marking all 8 elements as read.
            index = 255
        } else {
            // Otherwise indices arrive in input order until -1; anything outside 0 to 7 throws
            // UnknownFieldException.
            while (decoding) {
                val elementIndex = input.decodeElementIndex(serialdesc)
                when (elementIndex) {
                    -1 -> decoding = false

                    0 -> {
                        id = input.decodeStringElement(serialdesc, 0)
                        // Each case sets bit 1 shl its index, e.g. deadlineState at index 4 sets
                        // 16 and tasks at index 7 sets 128.
                        index = index or 1
                    }

                    1 -> {
                        title = input.decodeStringElement(serialdesc, 1)
                        index = index or 2
                    }

                    2 -> {
                        dueAt = input.decodeStringElement(serialdesc, 2)
                        index = index or 4
                    }

                    3 -> {
                        state = input.decodeSerializableElement(
                            serialdesc,
                            3,
                            serializers[3].value as DeserializationStrategy<ProgressState>,
                            state
                        )
                        index = index or 8
                    }

                    // The earlier deadlineState goes in as the previous value, so a repeated
                    // element is decoded with what was already read.
                    4 -> {
                        deadlineState = input.decodeSerializableElement(
                            serialdesc,
                            4,
                            serializers[4].value as DeserializationStrategy<DeadlineState>,
                            deadlineState
                        )
                        index = index or 16
                    }

                    // Setting bit 32 here marks the element as present even if the decoded value
                    // is null.
                    5 -> {
                        completedTasks = input.decodeNullableSerializableElement(
                            serialdesc,
                            5,
                            Int.serializer(),
                            completedTasks
                        )
                        index = index or 32
                    }

                    6 -> {
                        totalTasks = input.decodeIntElement(serialdesc, 6)
                        index = index or 64
                    }

                    7 -> {
                        tasks = input.decodeSerializableElement(
                            serialdesc,
                            7,
                            serializers[7].value as DeserializationStrategy<List<AssignmentTaskProgress>>,
                            tasks
                        )
                        index = index or 128
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // Closes the structure only after the loop or sequential read has finished, before the
        // mask is checked.
        input.endStructure(serialdesc)
        // The mask leads the arguments; e.g. a stage missing dueAt gives 255 − 4 = 251, and the
        // builder throws naming dueAt.
        return AssignmentStageProgress(
            index,
            id,
            title,
            dueAt,
            state,
            deadlineState,
            completedTasks,
            totalTasks,
            tasks
        )
    }
}

/** The element serializers by index, from the model's plugin serializer (the plugin keeps its own array private). */
private val AssignmentStageProgress.Companion.childSerializers: Array<Lazy<kotlinx.serialization.KSerializer<*>>>
    get() = Array(8) { i -> lazy { (AssignmentStageProgress.serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()[i] } }

/** Builds the model from the elements read, as the plugin's constructor does: a missing required element throws, a missing optional one takes its default. */
private fun AssignmentStageProgress(seen: Int, id: String?, title: String?, dueAt: String?, state: ProgressState?, deadlineState: DeadlineState?, completedTasks: Int?, totalTasks: Int, tasks: List<AssignmentTaskProgress>?): AssignmentStageProgress {
    // Only the low 8 bits count; any unset bit makes the exception list the matching element names
    // from the descriptor.
    if ((seen and 0xff) != 0xff) kotlinx.serialization.internal.throwMissingFieldException(seen, 0xff, AssignmentStageProgressSerializer.descriptor)
    // The non-null assertions depend on the mask check above; completedTasks stays nullable and is
    // passed as is.
    return AssignmentStageProgress(id!!, title!!, dueAt!!, state!!, deadlineState!!, completedTasks, totalTasks, tasks!!)
}
