/*
 * Converts AssignmentAction to and from a structure of three string elements: kind, label and url
 * at indices 0, 1 and 2. serialize always writes all three. deserialize reads them in index order
 * when the decoder reports sequential decoding. Otherwise it loops over decodeElementIndex until
 * -1, assigns each element by its index and throws UnknownFieldException for any other index. An
 * element never read keeps its empty-string start value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.grades

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The element order in the descriptor and in childSerializers must match the indices used in both
 * methods; changing only one of them would put, for example, the label into url.
 */
@OptIn(InternalSerializationApi::class)
object AssignmentActionSerializer : GeneratedSerializer<app.grades.AssignmentAction> { override val descriptor: SerialDescriptor = buildClassSerialDescriptor("group.oier.bpjudge.AssignmentAction") { element<String>("kind"); element<String>("label"); element<String>("url") }; override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer()); override fun serialize(encoder: Encoder, value: app.grades.AssignmentAction) { encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, value.kind); encodeStringElement(descriptor, 1, value.label); encodeStringElement(descriptor, 2, value.url) } }; override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): app.grades.AssignmentAction { var kind = ""; var label = ""; var url = ""; decoder.decodeStructure(descriptor) { if (decodeSequentially()) { kind = decodeStringElement(descriptor, 0); label = decodeStringElement(descriptor, 1); url = decodeStringElement(descriptor, 2) } else { while (true) { when (val i = decodeElementIndex(descriptor)) { -1 -> break; 0 -> kind = decodeStringElement(descriptor, 0); 1 -> label = decodeStringElement(descriptor, 1); 2 -> url = decodeStringElement(descriptor, 2); else -> throw UnknownFieldException(i) } } } }; return AssignmentAction(kind, label, url) } }
