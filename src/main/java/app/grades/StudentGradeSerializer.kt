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
    override val descriptor: SerialDescriptor

    init {
        val serialClassDescImpl = PluginGeneratedSerialDescriptor(
            serialName = "group.oier.bpjudge.StudentGrade",
            generatedSerializer = StudentGradeSerializer, elementsCount = 6,
        )
        serialClassDescImpl.addElement(name = "uid", isOptional = false)
        serialClassDescImpl.addElement(name = "name", isOptional = false)
        serialClassDescImpl.addElement(name = "displayName", isOptional = true)
        serialClassDescImpl.addElement(name = "rank", isOptional = true)
        serialClassDescImpl.addElement(name = "total", isOptional = true)
        serialClassDescImpl.addElement(name = "cells", isOptional = true)
        descriptor = serialClassDescImpl
    }

    override fun childSerializers(): Array<KSerializer<*>> {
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
        var uid = 0
        var name: String? = null
        var displayName: String? = null
        var rank: String? = null
        var total: String? = null
        var cells: List<String>? = null
        // Bit mask of the elements that were read.
        var index = 0
        if (compositeDecoder.decodeSequentially()) {
            uid = compositeDecoder.decodeIntElement(descriptor = serialDesc, index = 0)
            name = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 1)
            displayName = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 2)
            rank = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 3)
            total = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 4)
            cells = compositeDecoder.decodeSerializableElement(
                descriptor = serialDesc,
                index = 5,
                deserializer = tmpSerializers[5].value as DeserializationStrategy<List<String>>,
                previousValue = null,
            )
            index = 63
        } else {
            var discard = true
            while (discard) {
                val elementIndex = compositeDecoder.decodeElementIndex(descriptor = serialDesc)
                val next = elementIndex
                when (next) {
                    (-1) -> discard = false
                    0 -> {
                        uid = compositeDecoder.decodeIntElement(descriptor = serialDesc, index = 0)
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
                        cells = compositeDecoder.decodeSerializableElement(
                            descriptor = serialDesc,
                            index = 5,
                            deserializer = tmpSerializers[5].value as DeserializationStrategy<List<String>>,
                            previousValue = cells,
                        )
                        index = index or (32)
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor = serialDesc)
        return StudentGrade(seen0 = (index), uid = uid, name = name, displayName = displayName, rank = rank, total = total, cells = cells)
    }

    override fun serialize(encoder: Encoder, value: StudentGrade) {
        val serialDesc = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor = serialDesc)
        val tmpSerializers = StudentGrade.childSerializers
        compositeEncoder.encodeIntElement(descriptor = serialDesc, index = 0, value = value.uid)
        compositeEncoder.encodeStringElement(descriptor = serialDesc, index = 1, value = value.name)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = serialDesc, index = 2) || (value.displayName != "")) {
            compositeEncoder.encodeStringElement(descriptor = serialDesc, index = 2, value = value.displayName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = serialDesc, index = 3) || (value.rank != "")) {
            compositeEncoder.encodeStringElement(descriptor = serialDesc, index = 3, value = value.rank)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = serialDesc, index = 4) || (value.total != "")) {
            compositeEncoder.encodeStringElement(descriptor = serialDesc, index = 4, value = value.total)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = serialDesc, index = 5) || (value.cells != emptyList<String>())) {
            compositeEncoder.encodeSerializableElement(
                descriptor = serialDesc,
                index = 5,
                serializer = tmpSerializers[5].value as SerializationStrategy<List<String>>,
                value = value.cells,
            )
        }
        compositeEncoder.endStructure(descriptor = serialDesc)
    }
}
