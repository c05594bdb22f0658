/*
 * Converts AssignmentPage to and from any kotlinx.serialization format through three indexed
 * elements: schemaVersion, items and nextCursor. The serializer for items is borrowed lazily from
 * the model's plugin serializer through the private childSerializers extension. Reading records
 * each decoded element in a bit mask, and the private AssignmentPage factory checks that mask
 * before building the model. Writing emits all three elements in index order, so the descriptor,
 * childSerializers, deserialize and serialize must keep the same indices.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.grades

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object AssignmentPageSerializer : kotlinx.serialization.internal.GeneratedSerializer<AssignmentPage> {

    /**
     * All three elements are added as non-optional, so a read that omits any of them fails,
     * nextCursor included.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("group.oier.bpjudge.AssignmentPage", this, 3).apply {
            addElement("schemaVersion", false)
            addElement("items", false)
            addElement("nextCursor", false)
        }

    /**
     * Entries follow descriptor indices: 0 is the Int, 1 is the list serializer taken from the
     * model, and 2 is a String that may be null.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(Int.serializer(), AssignmentPage.childSerializers[1].value, String.serializer().nullable)

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AssignmentPage {
        val d = decoder.beginStructure(descriptor)

        val s = AssignmentPage.childSerializers

        // Bit i is set once element i is read: reading all three gives 1 or 2 or 4 = 7.
        var bitMask = 0
        var schemaVersion = 0
        var items: List<AssignmentProgress>? = null
        var nextCursor: String? = null

        // True only when the format promises every element in index order, so each one is read
        // once with no index loop.
        if (d.decodeSequentially()) {
            schemaVersion = d.decodeIntElement(descriptor, 0)
            bitMask = bitMask or 1
            items = d.decodeSerializableElement(descriptor, 1, s[1].value as kotlinx.serialization.KSerializer<List<AssignmentProgress>>, items)
            bitMask = bitMask or 2
            nextCursor = d.decodeNullableSerializableElement(descriptor, 2, String.serializer(), nextCursor)
            bitMask = bitMask or 4
        } else {
            var flag = true
            while (flag) {
                // decodeElementIndex returns -1 when the structure ends; any index other than 0 to
                // 2 throws UnknownFieldException.
                when (val index = d.decodeElementIndex(descriptor)) {
                    -1 -> flag = false
                    0 -> {
                        schemaVersion = d.decodeIntElement(descriptor, 0)
                        bitMask = bitMask or 1
                    }
                    1 -> {
                        items = d.decodeSerializableElement(descriptor, 1, s[1].value as kotlinx.serialization.KSerializer<List<AssignmentProgress>>, items)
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

        // The structure is closed before the mask is checked, so a missing element is reported
        // only after the whole input is read.
        d.endStructure(descriptor)
        return AssignmentPage(bitMask, schemaVersion, items, nextCursor)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: AssignmentPage) {
        val e = encoder.beginStructure(descriptor)
        val s = AssignmentPage.childSerializers
        // nextCursor is written through nullable encoding, so a null value still produces element
        // 2.
        e.encodeIntElement(descriptor, 0, value.schemaVersion)
        e.encodeSerializableElement(descriptor, 1, s[1].value as kotlinx.serialization.SerializationStrategy<List<AssignmentProgress>>, value.items)
        e.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.nextCursor)
        e.endStructure(descriptor)
    }
}

/** The element serializers by index, from the model's plugin serializer (the plugin keeps its own array private). */
private val AssignmentPage.Companion.childSerializers: Array<Lazy<kotlinx.serialization.KSerializer<*>>>
    get() = Array(3) { i -> lazy { (AssignmentPage.serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()[i] } }

/** Builds the model from the elements read, as the plugin's constructor does: a missing required element throws, a missing optional one takes its default. */
private fun AssignmentPage(seen: Int, schemaVersion: Int, items: List<AssignmentProgress>?, nextCursor: String?): AssignmentPage {
    // Example: with nextCursor absent the mask is 3, and 3 and 7 gives 3, not 7, so this throws
    // for index 2.
    if ((seen and 0x7) != 0x7) kotlinx.serialization.internal.throwMissingFieldException(seen, 0x7, AssignmentPageSerializer.descriptor)
    // Bit 2 guarantees that items was assigned, so the non-null assertion holds here.
    return AssignmentPage(schemaVersion, items!!, nextCursor)
}
