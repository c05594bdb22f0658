/*
 * Converts MonitorRoute to and from eight optional elements: kind, title, id, sid, lid, path,
 * course and tab. serialize skips any element equal to its default (kind "root", empty strings,
 * course false, tab 0) unless shouldEncodeElementDefault asks for that index. For example, a route
 * with kind "root", title "Grades" and tab 2 writes only title and tab. deserialize starts every
 * variable at those same defaults, so an absent element keeps its default. It reads all eight in
 * order when decoding is sequential. Otherwise it loops over decodeElementIndex until DECODE_DONE,
 * assigning by index and throwing UnknownFieldException for an unexpected index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.grades

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The defaults tested in serialize must equal the start values in deserialize. If they differed,
 * an omitted element would come back changed: were the decode start for tab 1 while serialize
 * still tests against 0, a route with tab 0 would be written without tab and read back with tab 1.
 * Descriptor order, childSerializers order and the index arguments must also stay aligned.
 */
@OptIn(InternalSerializationApi::class)
object MonitorRouteSerializer : GeneratedSerializer<MonitorRoute> { override val descriptor: SerialDescriptor = buildClassSerialDescriptor("group.oier.bpjudge.MonitorRoute") { element<String>("kind", isOptional = true); element<String>("title", isOptional = true); element<String>("id", isOptional = true); element<String>("sid", isOptional = true); element<String>("lid", isOptional = true); element<String>("path", isOptional = true); element<Boolean>("course", isOptional = true); element<Int>("tab", isOptional = true) }; override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Boolean.serializer(), Int.serializer()); override fun serialize(encoder: Encoder, value: MonitorRoute) { encoder.encodeStructure(descriptor) { if (shouldEncodeElementDefault(descriptor, 0) || value.kind != "root") encodeStringElement(descriptor, 0, value.kind); if (shouldEncodeElementDefault(descriptor, 1) || value.title.isNotEmpty()) encodeStringElement(descriptor, 1, value.title); if (shouldEncodeElementDefault(descriptor, 2) || value.id.isNotEmpty()) encodeStringElement(descriptor, 2, value.id); if (shouldEncodeElementDefault(descriptor, 3) || value.sid.isNotEmpty()) encodeStringElement(descriptor, 3, value.sid); if (shouldEncodeElementDefault(descriptor, 4) || value.lid.isNotEmpty()) encodeStringElement(descriptor, 4, value.lid); if (shouldEncodeElementDefault(descriptor, 5) || value.path.isNotEmpty()) encodeStringElement(descriptor, 5, value.path); if (shouldEncodeElementDefault(descriptor, 6) || value.course) encodeBooleanElement(descriptor, 6, value.course); if (shouldEncodeElementDefault(descriptor, 7) || value.tab != 0) encodeIntElement(descriptor, 7, value.tab) } }; override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): MonitorRoute { var kind = "root"; var title = ""; var id = ""; var sid = ""; var lid = ""; var path = ""; var course = false; var tab = 0; decoder.decodeStructure(descriptor) { if (decodeSequentially()) { kind = decodeStringElement(descriptor, 0); title = decodeStringElement(descriptor, 1); id = decodeStringElement(descriptor, 2); sid = decodeStringElement(descriptor, 3); lid = decodeStringElement(descriptor, 4); path = decodeStringElement(descriptor, 5); course = decodeBooleanElement(descriptor, 6); tab = decodeIntElement(descriptor, 7) } else { while (true) { when (val index = decodeElementIndex(descriptor)) { CompositeDecoder.DECODE_DONE -> break; 0 -> kind = decodeStringElement(descriptor, 0); 1 -> title = decodeStringElement(descriptor, 1); 2 -> id = decodeStringElement(descriptor, 2); 3 -> sid = decodeStringElement(descriptor, 3); 4 -> lid = decodeStringElement(descriptor, 4); 5 -> path = decodeStringElement(descriptor, 5); 6 -> course = decodeBooleanElement(descriptor, 6); 7 -> tab = decodeIntElement(descriptor, 7); else -> throw UnknownFieldException(index) } } } }; return MonitorRoute(kind, title, id, sid, lid, path, course, tab) } }
