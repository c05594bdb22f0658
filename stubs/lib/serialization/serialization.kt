// Stand-ins for kotlinx.serialization's SealedClassSerializer, EnumSerializer and ObjectSerializer (their lazy
// descriptors: SealedClassSerializer.c, EnumSerializer.a, ObjectSerializer.b) and the json names helpers of
// JsonNamesMapKt (a: names to indices, b: names under a naming strategy), under the shrunk member names.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package serialization

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

class SealedClassSerializer<T>(@JvmField val subclassDescriptors: Map<String, SerialDescriptor> = emptyMap()) {
    companion object {
        @JvmStatic
        fun c(serialName: String, serializer: SealedClassSerializer<*>): SerialDescriptor =
            buildSerialDescriptor(serialName, PolymorphicKind.SEALED) {
                serializer.subclassDescriptors.forEach { (name, descriptor) -> element(name, descriptor) }
            }
    }
}

class EnumSerializer<T>(@JvmField val names: List<String> = emptyList()) {
    companion object {
        @JvmStatic
        fun a(serializer: EnumSerializer<*>, serialName: String): SerialDescriptor =
            buildSerialDescriptor(serialName, SerialKind.ENUM) {
                serializer.names.forEach { element(it, buildSerialDescriptor("$serialName.$it", StructureKind.OBJECT)) }
            }
    }
}

class ObjectSerializer<T>(@JvmField val objectInstance: T? = null) {
    companion object {
        @JvmStatic
        fun b(serialName: String, serializer: ObjectSerializer<*>): SerialDescriptor =
            buildSerialDescriptor(serialName, StructureKind.OBJECT)
    }
}

object JsonNamesMapKt {
    @JvmStatic
    fun a(descriptor: SerialDescriptor, json: Json): Map<String, Int> =
        (0 until descriptor.elementsCount).associateBy { descriptor.getElementName(it) }

    @JvmStatic
    fun b(descriptor: SerialDescriptor, strategy: JsonNamingStrategy): Array<String> =
        Array(descriptor.elementsCount) { strategy.serialNameForJson(descriptor, it, descriptor.getElementName(it)) }
}

// Also two descriptor-building blocks of kotlinx.serialization.descriptors (SerialDescriptorsKt.a and .b): blocks that
// add no elements, as buildClassSerialDescriptor's default builder.
object SerialDescriptorsKt {
    @JvmStatic
    fun a(builder: kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) = Unit

    @JvmStatic
    fun b(builder: kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) = Unit
}
