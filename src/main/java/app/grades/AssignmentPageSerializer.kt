package app.grades

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object AssignmentPageSerializer : kotlinx.serialization.internal.GeneratedSerializer<AssignmentPage> {

    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("group.oier.bpjudge.AssignmentPage", this, 3).apply {
            addElement("schemaVersion", false)
            addElement("items", false)
            addElement("nextCursor", false)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(Int.serializer(), AssignmentPage.childSerializers[1].value, String.serializer().nullable)

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AssignmentPage {
        val d = decoder.beginStructure(descriptor)

        val s = AssignmentPage.childSerializers

        // Each bit records that a field was read: 1 is schemaVersion, 2 is items and 4 is
        // nextCursor. A payload holding only items gives mask 2. The mask is passed to the
        // constructor with the values.
        var bitMask = 0
        var schemaVersion = 0
        var items: List<AssignmentItem>? = null
        var nextCursor: String? = null

        // Formats that promise index order read all three elements directly, without asking for
        // indexes.
        if (d.decodeSequentially()) {
            schemaVersion = d.decodeIntElement(descriptor, 0)
            bitMask = bitMask or 1
            items = d.decodeSerializableElement(descriptor, 1, s[1].value as kotlinx.serialization.KSerializer<List<AssignmentItem>>, items)
            bitMask = bitMask or 2
            nextCursor = d.decodeNullableSerializableElement(descriptor, 2, String.serializer(), nextCursor)
            bitMask = bitMask or 4
        } else {
            var flag = true
            while (flag) {
                // -1 marks the end of the structure, and any index other than 0 to 2 throws.
                when (val index = d.decodeElementIndex(descriptor)) {
                    -1 -> flag = false
                    0 -> {
                        schemaVersion = d.decodeIntElement(descriptor, 0)
                        bitMask = bitMask or 1
                    }
                    1 -> {
                        items = d.decodeSerializableElement(descriptor, 1, s[1].value as kotlinx.serialization.KSerializer<List<AssignmentItem>>, items)
                        bitMask = bitMask or 2
                    }
                    2 -> {
                        nextCursor = d.decodeNullableSerializableElement(descriptor, 2, String.serializer(), nextCursor)
                        bitMask = bitMask or 4
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }

        d.endStructure(descriptor)
        return AssignmentPage(bitMask, schemaVersion, items, nextCursor)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: AssignmentPage) {
        val e = encoder.beginStructure(descriptor)
        val s = AssignmentPage.childSerializers
        // All three elements are always written, with nextCursor written as null when absent.
        e.encodeIntElement(descriptor, 0, value.schemaVersion)
        e.encodeSerializableElement(descriptor, 1, s[1].value as kotlinx.serialization.SerializationStrategy<List<AssignmentItem>>, value.items)
        e.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.nextCursor)
        e.endStructure(descriptor)
    }
}
