/*
 * Serializes DomainChoice with kotlinx.serialization as four indexed elements: id and name are
 * required, while role and canManage are optional. Both directions and the builder function share
 * one descriptor, whose element order fixes the indices 0 to 3 used throughout. Deserialization
 * reads the elements either in order or by index, and sets one bit in a presence mask for each
 * element it reads. It then hands the mask to the builder, which throws if a required element is
 * missing and fills in defaults for missing optional ones. Serialization omits an optional element
 * that holds its default unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.grades

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object DomainChoiceSerializer : GeneratedSerializer<DomainChoice> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "group.oier.bpjudge.DomainChoice", this, 4
    ).apply {
        addElement("id", isOptional = false)
        addElement("name", isOptional = false)
        addElement("role", isOptional = true)
        addElement("canManage", isOptional = true)
    }

    /**
     * The order here must match the descriptor indices, since each serializer describes the
     * element at the same position.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer, StringSerializer, BooleanSerializer,
    )

    override fun deserialize(decoder: Decoder): DomainChoice {
        val desc = descriptor
        var dec = decoder.beginStructure(desc)
        var idVal: String? = null
        var nameVal: String? = null
        var roleVal: String? = null
        var canVal = false
        // Bit n is set when element n is read, so reading only id and name leaves 0x3.
        var bitmask = 0
        // A sequential decoder supplies every element in order, so this branch always ends with
        // the mask at 0xF.
        if (dec.decodeSequentially()) {
            idVal = dec.decodeStringElement(desc, 0); bitmask = bitmask or 0x1
            nameVal = dec.decodeStringElement(desc, 1); bitmask = bitmask or 0x2
            roleVal = dec.decodeStringElement(desc, 2); bitmask = bitmask or 0x4
            canVal = dec.decodeBooleanElement(desc, 3); bitmask = bitmask or 0x8
        } else {
            var running = true
            while (running) {
                val slot = dec.decodeElementIndex(desc)
                // -1 is the decoder's end-of-structure signal, and it stops the loop before the
                // slot dispatch.
                if (slot == -1) {
                    running = false
                    continue
                }
                when (slot) {
                    0 -> { idVal = dec.decodeStringElement(desc, 0); bitmask = bitmask or 0x1 }
                    1 -> { nameVal = dec.decodeStringElement(desc, 1); bitmask = bitmask or 0x2 }
                    2 -> { roleVal = dec.decodeStringElement(desc, 2); bitmask = bitmask or 0x4 }
                    3 -> { canVal = dec.decodeBooleanElement(desc, 3); bitmask = bitmask or 0x8 }
                    else -> throw UnknownFieldException(slot)
                }
            }
        }
        // This closes the structure only after every element has been consumed, on both branches.
        dec.endStructure(desc)
        // Missing fields are resolved by the constructor from the presence mask.
        return DomainChoice(bitmask, idVal, nameVal, roleVal, canVal)
    }

    override fun serialize(encoder: Encoder, value: DomainChoice) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        val idVal = value.id
        val canVal = value.canManage
        val roleVal = value.role
        enc.encodeStringElement(desc, 0, idVal)
        enc.encodeStringElement(desc, 1, value.name)
        // An empty role counts as the default and is skipped unless the format requests defaults.
        if (enc.shouldEncodeElementDefault(desc, 2) || roleVal != "") {
            enc.encodeStringElement(desc, 2, roleVal)
        }
        // A false canManage is treated the same way, so it is only written when true or when
        // defaults are requested.
        if (enc.shouldEncodeElementDefault(desc, 3) || canVal) {
            enc.encodeBooleanElement(desc, 3, canVal)
        }
        enc.endStructure(desc)
    }
}

/** Builds the model from the elements read, as the plugin's constructor does: a missing required element throws, a missing optional one takes its default. */
private fun DomainChoice(bitmask: Int, id: String?, name: String?, role: String?, canManage: Boolean): DomainChoice {
    // 0x3 masks the two required bits. For example, mask 0x5 (id and role) gives 0x1, so this
    // throws and reports name as missing.
    if ((bitmask and 0x3) != 0x3) kotlinx.serialization.internal.throwMissingFieldException(bitmask, 0x3, DomainChoiceSerializer.descriptor)
    // With mask 0x3, role becomes "" and canManage becomes false, whatever values were passed in.
    return DomainChoice(id!!, name!!, if ((bitmask and 0x4) != 0) role!! else "", if ((bitmask and 0x8) != 0) canManage else false)
}
