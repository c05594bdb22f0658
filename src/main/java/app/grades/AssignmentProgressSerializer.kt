/*
 * Converts AssignmentProgress to and from any kotlinx.serialization format as one structure of 16
 * required elements. The init block fixes each element's name and index in the descriptor.
 * serialize writes the fields at those indices. deserialize reads them back either all in order or
 * one reported index at a time, setting one bit per element in a mask. The private builder at the
 * end accepts the result only when all 16 bits are set. The state and stages elements take their
 * serializers from AssignmentProgress.serializer() through the childSerializers extension, so that
 * serializer must be a GeneratedSerializer or the lazy cast throws.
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
 * Implementing GeneratedSerializer rather than plain KSerializer exposes childSerializers(), which
 * the descriptor and formats use to reach element serializers.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AssignmentProgressSerializer :
    GeneratedSerializer<AssignmentProgress> {
    /**
     * Assigned once in init; the order of its elements defines the indices 0 to 15 used by
     * serialize, deserialize and the mask bits.
     */
    override val descriptor: SerialDescriptor

    /**
     * Positions in the returned array must match the descriptor's element order, e.g. position 13
     * is the nullable Int for completedTasks and position 15 is the stages list.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Each read of the extension builds a new array of 16 lazy entries; only entries 7 and 15
        // are forced here.
        val serializers = AssignmentProgress.Companion.childSerializers
        return arrayOf<KSerializer<*>>(
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            serializers[7].value,
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer().nullable,
            Int.serializer(),
            serializers[15].value
        )
    }

    init {
        // The element count 16 must match the addElement calls below, and passing this object lets
        // the descriptor obtain element descriptors from childSerializers().
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "group.oier.bpjudge.AssignmentProgress",
            AssignmentProgressSerializer,
            16
        )
        // Passing false marks the element as required, so input lacking any of these names fails
        // the mask check instead of falling back to a default.
        pluginGeneratedSerialDescriptor.addElement("schemaVersion", false)
        pluginGeneratedSerialDescriptor.addElement("id", false)
        pluginGeneratedSerialDescriptor.addElement("domainId", false)
        pluginGeneratedSerialDescriptor.addElement("title", false)
        pluginGeneratedSerialDescriptor.addElement("description", false)
        pluginGeneratedSerialDescriptor.addElement("teacher", false)
        pluginGeneratedSerialDescriptor.addElement("definitionRevision", false)
        pluginGeneratedSerialDescriptor.addElement("state", false)
        pluginGeneratedSerialDescriptor.addElement("archived", false)
        pluginGeneratedSerialDescriptor.addElement("history", false)
        pluginGeneratedSerialDescriptor.addElement("timezone", false)
        pluginGeneratedSerialDescriptor.addElement("serverTime", false)
        pluginGeneratedSerialDescriptor.addElement("evaluatedAt", false)
        // Required although its value is nullable: the name must be present in the input, but its
        // value may be null.
        pluginGeneratedSerialDescriptor.addElement("completedTasks", false)
        pluginGeneratedSerialDescriptor.addElement("totalTasks", false)
        pluginGeneratedSerialDescriptor.addElement("stages", false)
        // Assigned last, after all 16 elements are added, so serialize and deserialize never see a
        // partial descriptor.
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * The casts below are unchecked because the serializers taken from the extension are typed as
     * KSerializer<*>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AssignmentProgress) {
        val serialdesc = descriptor
        // Elements are written in index order between beginStructure and endStructure, matching
        // what the sequential decoding path expects.
        val output = encoder.beginStructure(serialdesc)
        val serializers = AssignmentProgress.Companion.childSerializers
        output.encodeIntElement(serialdesc, 0, value.schemaVersion)
        output.encodeStringElement(serialdesc, 1, value.id)
        output.encodeStringElement(serialdesc, 2, value.domainId)
        output.encodeStringElement(serialdesc, 3, value.title)
        output.encodeStringElement(serialdesc, 4, value.description)
        output.encodeStringElement(serialdesc, 5, value.teacher)
        output.encodeIntElement(serialdesc, 6, value.definitionRevision)
        output.encodeSerializableElement(
            serialdesc,
            7,
            serializers[7].value as SerializationStrategy<ProgressState>,
            value.state
        )
        output.encodeBooleanElement(serialdesc, 8, value.archived)
        output.encodeStringElement(serialdesc, 9, value.history)
        output.encodeStringElement(serialdesc, 10, value.timezone)
        output.encodeStringElement(serialdesc, 11, value.serverTime)
        output.encodeStringElement(serialdesc, 12, value.evaluatedAt)
        // Uses the nullable path so a null completedTasks is encoded as the format's null instead
        // of needing an Int.
        output.encodeNullableSerializableElement(
            serialdesc,
            13,
            Int.serializer(),
            value.completedTasks
        )
        output.encodeIntElement(serialdesc, 14, value.totalTasks)
        output.encodeSerializableElement(
            serialdesc,
            15,
            serializers[15].value as SerializationStrategy<List<AssignmentStageProgress>>,
            value.stages
        )
        output.endStructure(serialdesc)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AssignmentProgress {
        val serialdesc = descriptor
        val input = decoder.beginStructure(serialdesc)
        val serializers = AssignmentProgress.Companion.childSerializers
        var decoding = true
        // Bit mask of the elements that were read
        var index = 0
        // Primitive fields start at 0 or false and the others at null; these are placeholders, and
        // only the mask decides whether an element was read.
        var schemaVersion = 0
        var id: String? = null
        var domainId: String? = null
        var title: String? = null
        var description: String? = null
        var teacher: String? = null
        var definitionRevision = 0
        var state: ProgressState? = null
        var archived = false
        var history: String? = null
        var timezone: String? = null
        var serverTime: String? = null
        var evaluatedAt: String? = null
        var completedTasks: Int? = null
        var totalTasks = 0
        var stages: List<AssignmentStageProgress>? = null
        // When the decoder promises every element in descriptor order, all 16 are read directly
        // without asking for indices.
        if (input.decodeSequentially()) {
            schemaVersion = input.decodeIntElement(serialdesc, 0)
            id = input.decodeStringElement(serialdesc, 1)
            domainId = input.decodeStringElement(serialdesc, 2)
            title = input.decodeStringElement(serialdesc, 3)
            description = input.decodeStringElement(serialdesc, 4)
            teacher = input.decodeStringElement(serialdesc, 5)
            definitionRevision = input.decodeIntElement(serialdesc, 6)
            state = input.decodeSerializableElement(
                serialdesc,
                7,
                serializers[7].value as DeserializationStrategy<ProgressState>,
                null
            )
            archived = input.decodeBooleanElement(serialdesc, 8)
            history = input.decodeStringElement(serialdesc, 9)
            timezone = input.decodeStringElement(serialdesc, 10)
            serverTime = input.decodeStringElement(serialdesc, 11)
            evaluatedAt = input.decodeStringElement(serialdesc, 12)
            completedTasks = input.decodeNullableSerializableElement(
                serialdesc,
                13,
                Int.serializer(),
                null
            )
            totalTasks = input.decodeIntElement(serialdesc, 14)
            stages = input.decodeSerializableElement(
                serialdesc,
                15,
                serializers[15].value as DeserializationStrategy<List<AssignmentStageProgress>>,
                null
            )
            // 65535 is 2^16 − 1, all 16 bits set, because this path read every element.
            index = 65535
        } else {
            // Otherwise the decoder reports element indices in whatever order the input has them
            // until -1, which ends the structure; an index outside 0 to 15 throws
            // UnknownFieldException.
            while (decoding) {
                val elementIndex = input.decodeElementIndex(serialdesc)
                when (elementIndex) {
                    -1 -> decoding = false

                    0 -> {
                        schemaVersion = input.decodeIntElement(serialdesc, 0)
                        // Each element sets bit 1 shl its index, e.g. element 9 (history) sets
                        // 512, so a later check can tell which names were present.
                        index = index or 1
                    }

                    1 -> {
                        id = input.decodeStringElement(serialdesc, 1)
                        index = index or 2
                    }

                    2 -> {
                        domainId = input.decodeStringElement(serialdesc, 2)
                        index = index or 4
                    }

                    3 -> {
                        title = input.decodeStringElement(serialdesc, 3)
                        index = index or 8
                    }

                    4 -> {
                        description = input.decodeStringElement(serialdesc, 4)
                        index = index or 16
                    }

                    5 -> {
                        teacher = input.decodeStringElement(serialdesc, 5)
                        index = index or 32
                    }

                    6 -> {
                        definitionRevision = input.decodeIntElement(serialdesc, 6)
                        index = index or 64
                    }

                    // The earlier state is passed as the previous value, so a repeated state
                    // element is decoded with what was read before rather than from scratch.
                    7 -> {
                        state = input.decodeSerializableElement(
                            serialdesc,
                            7,
                            serializers[7].value as DeserializationStrategy<ProgressState>,
                            state
                        )
                        index = index or 128
                    }

                    8 -> {
                        archived = input.decodeBooleanElement(serialdesc, 8)
                        index = index or 256
                    }

                    9 -> {
                        history = input.decodeStringElement(serialdesc, 9)
                        index = index or 512
                    }

                    10 -> {
                        timezone = input.decodeStringElement(serialdesc, 10)
                        index = index or 1024
                    }

                    11 -> {
                        serverTime = input.decodeStringElement(serialdesc, 11)
                        index = index or 2048
                    }

                    12 -> {
                        evaluatedAt = input.decodeStringElement(serialdesc, 12)
                        index = index or 4096
                    }

                    // A null result counts as a successful read here, so bit 8192 is set even when
                    // completedTasks decodes to null.
                    13 -> {
                        completedTasks = input.decodeNullableSerializableElement(
                            serialdesc,
                            13,
                            Int.serializer(),
                            completedTasks
                        )
                        index = index or 8192
                    }

                    14 -> {
                        totalTasks = input.decodeIntElement(serialdesc, 14)
                        index = index or 16384
                    }

                    15 -> {
                        stages = input.decodeSerializableElement(
                            serialdesc,
                            15,
                            serializers[15].value as DeserializationStrategy<List<AssignmentStageProgress>>,
                            stages
                        )
                        index = index or 32768
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // Reached only after -1 or the sequential path, so the whole structure has been consumed
        // before the model is built.
        input.endStructure(serialdesc)
        // The mask goes first; the builder below rejects it unless all bits are set, e.g. input
        // missing only timezone gives 65535 − 1024 = 64511 and throws.
        return AssignmentProgress(
            index,
            schemaVersion,
            id,
            domainId,
            title,
            description,
            teacher,
            definitionRevision,
            state,
            archived,
            history,
            timezone,
            serverTime,
            evaluatedAt,
            completedTasks,
            totalTasks,
            stages
        )
    }
}

/** The element serializers by index, from the model's plugin serializer (the plugin keeps its own array private). */
private val AssignmentProgress.Companion.childSerializers: Array<Lazy<kotlinx.serialization.KSerializer<*>>>
    get() = Array(16) { i -> lazy { (AssignmentProgress.serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()[i] } }

/** Builds the model from the elements read, as the plugin's constructor does: a missing required element throws, a missing optional one takes its default. */
private fun AssignmentProgress(seen: Int, schemaVersion: Int, id: String?, domainId: String?, title: String?, description: String?, teacher: String?, definitionRevision: Int, state: ProgressState?, archived: Boolean, history: String?, timezone: String?, serverTime: String?, evaluatedAt: String?, completedTasks: Int?, totalTasks: Int, stages: List<AssignmentStageProgress>?): AssignmentProgress {
    // Keeps the low 16 bits and compares them with all 16 set; on a mismatch the exception names
    // the missing elements from the descriptor, e.g. seen = 57343 lacks bit 8192, completedTasks.
    if ((seen and 0xffff) != 0xffff) kotlinx.serialization.internal.throwMissingFieldException(seen, 0xffff, AssignmentProgressSerializer.descriptor)
    // The non-null assertions rely on the check above having confirmed every element was read;
    // completedTasks is passed as is since it may be null.
    return AssignmentProgress(schemaVersion, id!!, domainId!!, title!!, description!!, teacher!!, definitionRevision, state!!, archived, history!!, timezone!!, serverTime!!, evaluatedAt!!, completedTasks, totalTasks, stages!!)
}
