/*
 * Converts StudentGrade to and from any kotlinx.serialization format using a hand-written
 * serializer. It uses the same six-element layout as the model's own plugin serializer and borrows
 * that serializer's cells element serializer. Decoding records which elements arrived in a bit
 * mask. It then hands the mask to the private builder at the end, which throws if uid or name is
 * absent and fills defaults for the rest. Encoding always writes uid and name. Optional elements
 * are written only when they differ from their default, or when the encoder asks for defaults.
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
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object StudentGradeSerializer : GeneratedSerializer<StudentGrade> {
    /**
     * Assigned once in init. The element order there fixes indexes 0-5 used by every decode and
     * encode call below.
     */
    override val descriptor: SerialDescriptor

    init {
        val serialClassDescImpl = PluginGeneratedSerialDescriptor(
            serialName = "group.oier.bpjudge.StudentGrade",
            generatedSerializer = StudentGradeSerializer, elementsCount = 6,
        )
        // Only uid and name are required, which is why the builder checks mask 0x3 (bits 1 and 2).
        serialClassDescImpl.addElement(name = "uid", isOptional = false)
        serialClassDescImpl.addElement(name = "name", isOptional = false)
        serialClassDescImpl.addElement(name = "displayName", isOptional = true)
        serialClassDescImpl.addElement(name = "rank", isOptional = true)
        serialClassDescImpl.addElement(name = "total", isOptional = true)
        serialClassDescImpl.addElement(name = "cells", isOptional = true)
        descriptor = serialClassDescImpl
    }

    /**
     * Entries must follow descriptor order: Int for uid, String for name, displayName, rank and
     * total, and the model's list serializer for cells.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Each access builds fresh lazy entries, and only index 5 is forced here.
        val tmpSerializers = StudentGrade.childSerializers
        return arrayOf(
            IntSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            tmpSerializers[5].value,
        )
    }

    override fun deserialize(decoder: Decoder): StudentGrade {
        val serialDesc = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDesc)
        val tmpSerializers = StudentGrade.childSerializers
        // These are placeholders until an element is read. Real defaults for missing optional
        // elements are chosen by the builder from the mask, not from these values.
        var uid = 0
        var name: String? = null
        var displayName: String? = null
        var rank: String? = null
        var total: String? = null
        var cells: List<GradeCell>? = null
        // Bit mask of the elements that were read.
        var index = 0
        // When the format promises every element in descriptor order, all six are read directly
        // and the mask becomes 63 (binary 111111), meaning every element was seen.
        if (compositeDecoder.decodeSequentially()) {
            uid = compositeDecoder.decodeIntElement(descriptor = serialDesc, index = 0)
            name = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 1)
            displayName = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 2)
            rank = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 3)
            total = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 4)
            cells = compositeDecoder.decodeSerializableElement(
                descriptor = serialDesc,
                index = 5,
                deserializer = tmpSerializers[5].value as DeserializationStrategy<List<GradeCell>>,
                previousValue = null,
            )
            index = 63
        } else {
            var discard = true
            while (discard) {
                // The loop ends on -1 (CompositeDecoder.DECODE_DONE). Any index outside 0..5
                // throws UnknownFieldException.
                val elementIndex = compositeDecoder.decodeElementIndex(descriptor = serialDesc)
                val next = elementIndex
                when (next) {
                    (-1) -> discard = false
                    0 -> {
                        uid = compositeDecoder.decodeIntElement(descriptor = serialDesc, index = 0)
                        // Each branch sets its element's bit: uid 1, name 2, displayName 4, rank
                        // 8, total 16, cells 32.
                        index = index or (1)
                    }
                    1 -> {
                        name = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 1)
                        index = index or (2)
                    }
                    2 -> {
                        displayName = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 2)
                        index = index or (4)
                    }
                    3 -> {
                        rank = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 3)
                        index = index or (8)
                    }
                    4 -> {
                        total = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 4)
                        index = index or (16)
                    }
                    5 -> {
                        // Passing the earlier cells value lets a format that merges a repeated
                        // element build on it instead of starting over.
                        cells = compositeDecoder.decodeSerializableElement(
                            descriptor = serialDesc,
                            index = 5,
                            deserializer = tmpSerializers[5].value as DeserializationStrategy<List<GradeCell>>,
                            previousValue = cells,
                        )
                        index = index or (32)
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // The structure must be closed before the builder runs, so the decoder can finish
        // consuming the object.
        compositeDecoder.endStructure(descriptor = serialDesc)
        // Example: input with uid, name and rank gives mask 1|2|8 = 11. The builder keeps rank and
        // uses "" for displayName and total and an empty list for cells.
        return StudentGrade(seen0 = (index), uid = uid, name = name, displayName = displayName, rank = rank, total = total, cells = cells)
    }

    override fun serialize(encoder: Encoder, value: StudentGrade) {
        val serialDesc = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor = serialDesc)
        val tmpSerializers = StudentGrade.childSerializers
        compositeEncoder.encodeIntElement(descriptor = serialDesc, index = 0, value = value.uid)
        compositeEncoder.encodeStringElement(descriptor = serialDesc, index = 1, value = value.name)
        // With default encoding off, an empty displayName is skipped entirely. Decoding then
        // restores it to "" because its bit stays clear.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = serialDesc, index = 2) || (value.displayName != "")) {
            compositeEncoder.encodeStringElement(descriptor = serialDesc, index = 2, value = value.displayName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = serialDesc, index = 3) || (value.rank != "")) {
            compositeEncoder.encodeStringElement(descriptor = serialDesc, index = 3, value = value.rank)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = serialDesc, index = 4) || (value.total != "")) {
            compositeEncoder.encodeStringElement(descriptor = serialDesc, index = 4, value = value.total)
        }
        // The check compares by list equality, so any empty cells list is omitted, not just the
        // shared emptyList instance.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = serialDesc, index = 5) || (value.cells != emptyList<GradeCell>())) {
            compositeEncoder.encodeSerializableElement(
                descriptor = serialDesc,
                index = 5,
                serializer = tmpSerializers[5].value as SerializationStrategy<List<GradeCell>>,
                value = value.cells,
            )
        }
        // Closing the structure lets the encoder finish the object after the optional elements
        // were written or skipped.
        compositeEncoder.endStructure(descriptor = serialDesc)
    }
}

/** The element serializers by index, from the model's plugin serializer (the plugin keeps its own array private). */
private val StudentGrade.Companion.childSerializers: Array<Lazy<kotlinx.serialization.KSerializer<*>>>
    get() = Array(6) { i -> lazy { (StudentGrade.serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()[i] } }

/** Builds the model from the elements read, as the plugin's constructor does: a missing required element throws, a missing optional one takes its default. */
private fun StudentGrade(seen0: Int, uid: Int, name: String?, displayName: String?, rank: String?, total: String?, cells: List<GradeCell>?): StudentGrade {
    // Both required bits must be set. Mask 9 (uid and rank only) gives 9 and 3 = 1 and throws a
    // missing-field exception naming name, while mask 11 passes.
    if ((seen0 and 0x3) != 0x3) kotlinx.serialization.internal.throwMissingFieldException(seen0, 0x3, StudentGradeSerializer.descriptor)
    // An optional value is used only when its bit is set, otherwise its default applies. name!!
    // cannot fail here because bit 2 was confirmed above and decodeStringElement never yields
    // null.
    return StudentGrade(uid, name!!, if ((seen0 and 0x4) != 0) displayName!! else "", if ((seen0 and 0x8) != 0) rank!! else "", if ((seen0 and 0x10) != 0) total!! else "", if ((seen0 and 0x20) != 0) cells!! else emptyList())
}
