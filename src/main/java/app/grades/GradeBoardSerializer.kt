/*
 * Reads and writes GradeBoard with kotlinx.serialization, following the shape of a
 * plugin-generated serializer. Deserialize collects up to six elements into locals and records
 * each element read as one bit in seen. It then hands everything to the private GradeBoard
 * factory, which throws if schemaVersion or title is absent and substitutes defaults for the rest.
 * Serialize always writes the two required elements and writes the optional ones only when they
 * differ from their defaults or the encoder asks for defaults. Both directions take the two list
 * serializers from GradeBoard.serializer().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.grades

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.KSerializer

object GradeBoardSerializer : GeneratedSerializer<GradeBoard> {
    /**
     * The array order must match the element indices of descriptor: Int, String, Boolean and Int,
     * then the columns and students list serializers at indices 4 and 5.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, StringSerializer, BooleanSerializer, IntSerializer, GradeBoard.childSerializers[4].value, GradeBoard.childSerializers[5].value)

    override fun deserialize(decoder: Decoder): GradeBoard {
        val desc = this.descriptor
        val dec = decoder.beginStructure(desc)
        // Reference-typed elements start as null and stay null when absent. The factory chooses
        // defaults by the bits in seen, not by checking for null.
        var columns: List<GradeColumn>? = null
        var students: List<StudentGrade>? = null

        var viewerUid = 0
        var frozen = false
        var schemaVersion = 0
        var title: String? = null
        // Bit mask of the elements that were read; the constructor fills in defaults for the rest
        var seen = 0

        // When the decoder reports sequential decoding, all six elements arrive in index order.
        // Each is read once, and seen is set to 63, which sets every bit from 0x1 to 0x20.
        if (dec.decodeSequentially()) {
            schemaVersion = dec.decodeIntElement(desc, 0)
            title = dec.decodeStringElement(desc, 1)
            frozen = dec.decodeBooleanElement(desc, 2)
            viewerUid = dec.decodeIntElement(desc, 3)
            columns = dec.decodeSerializableElement(desc, 4, GradeBoard.childSerializers[4].value as DeserializationStrategy<List<GradeColumn>>, null)
            students = dec.decodeSerializableElement(desc, 5, GradeBoard.childSerializers[5].value as DeserializationStrategy<List<StudentGrade>>, null)
            seen = 63
        } else {
            while (true) {
                // decodeElementIndex returns -1 once the structure ends, and any index outside 0
                // to 5 throws UnknownFieldException.
                val index = dec.decodeElementIndex(desc)
                if (index == -1) break
                when (index) {
                    0 -> { schemaVersion = dec.decodeIntElement(desc, 0); seen = seen or 0x1 }
                    1 -> { title = dec.decodeStringElement(desc, 1); seen = seen or 0x2 }
                    2 -> { frozen = dec.decodeBooleanElement(desc, 2); seen = seen or 0x4 }
                    3 -> { viewerUid = dec.decodeIntElement(desc, 3); seen = seen or 0x8 }
                    // The current list is passed as the previous value for the decoder to use if
                    // the element repeats; on the first read it is null.
                    4 -> { columns = dec.decodeSerializableElement(desc, 4, GradeBoard.childSerializers[4].value as DeserializationStrategy<List<GradeColumn>>, columns); seen = seen or 0x10 }
                    5 -> { students = dec.decodeSerializableElement(desc, 5, GradeBoard.childSerializers[5].value as DeserializationStrategy<List<StudentGrade>>, students); seen = seen or 0x20 }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must follow the last element read.
        dec.endStructure(desc)
        // For example, if the input holds only title and viewerUid, seen is 0x2 or 0x8 = 0xA. The
        // factory then computes (0xA and 0x3) = 0x2, which is not 0x3, so it throws for the
        // missing schemaVersion.
        return GradeBoard(seen, schemaVersion, title, frozen, viewerUid, columns, students)
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("group.oier.bpjudge.GradeBoard", this, 6).apply {
        // The second argument marks an element as optional, so schemaVersion and title are
        // required. The order of these calls fixes indices 0 to 5, which both directions rely on.
        addElement("schemaVersion", false)
        addElement("title", false)
        addElement("frozen", true)
        addElement("viewerUid", true)
        addElement("columns", true)
        addElement("students", true)
    }

    override fun serialize(encoder: Encoder, value: GradeBoard) {
        val desc = this.descriptor
        val enc = encoder.beginStructure(desc)
        enc.encodeIntElement(desc, 0, value.schemaVersion)
        enc.encodeStringElement(desc, 1, value.title)
        // An optional element is skipped when it equals its default unless
        // shouldEncodeElementDefault returns true. So a board with frozen false, viewerUid 0 and
        // empty lists writes only schemaVersion and title under default settings.
        if (enc.shouldEncodeElementDefault(desc, 2) || value.frozen) enc.encodeBooleanElement(desc, 2, value.frozen)
        if (enc.shouldEncodeElementDefault(desc, 3) || value.viewerUid != 0) enc.encodeIntElement(desc, 3, value.viewerUid)
        // Comparing with listOf() uses list equality, so any empty list counts as the default
        // whatever its element type.
        if (enc.shouldEncodeElementDefault(desc, 4) || value.columns != listOf<Any?>()) enc.encodeSerializableElement(desc, 4, GradeBoard.childSerializers[4].value as SerializationStrategy<List<GradeColumn>>, value.columns)
        if (enc.shouldEncodeElementDefault(desc, 5) || value.students != listOf<Any?>()) enc.encodeSerializableElement(desc, 5, GradeBoard.childSerializers[5].value as SerializationStrategy<List<StudentGrade>>, value.students)
        enc.endStructure(desc)
    }
}

/** The element serializers by index, from the model's plugin serializer (the plugin keeps its own array private). */
private val GradeBoard.Companion.childSerializers: Array<Lazy<kotlinx.serialization.KSerializer<*>>>
    get() = Array(6) { i -> lazy { (GradeBoard.serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()[i] } }

/** Builds the model from the elements read, as the plugin's constructor does: a missing required element throws, a missing optional one takes its default. */
private fun GradeBoard(seen: Int, schemaVersion: Int, title: String?, frozen: Boolean, viewerUid: Int, columns: List<GradeColumn>?, students: List<StudentGrade>?): GradeBoard {
    // The mask 0x3 covers the required elements 0 and 1. The exception receives seen and that mask
    // so it can report which of them are missing.
    if ((seen and 0x3) != 0x3) kotlinx.serialization.internal.throwMissingFieldException(seen, 0x3, GradeBoardSerializer.descriptor)
    // Past the check, title has been read. Each optional value is used only when its bit is set;
    // otherwise the factory uses false, 0 or an empty list.
    return GradeBoard(schemaVersion, title!!, if ((seen and 0x4) != 0) frozen else false, if ((seen and 0x8) != 0) viewerUid else 0, if ((seen and 0x10) != 0) columns!! else emptyList(), if ((seen and 0x20) != 0) students!! else emptyList())
}
