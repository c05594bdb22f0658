// Stand-ins for the synthetic lambdas inside kotlinx.serialization's internal serializers, under the names
// LambdaDispatcher calls them by: ObjectSerializer's descriptor builder (its annotations), the element toString of a
// PluginGeneratedSerialDescriptor, TripleSerializer's descriptor builder and a contextual provider that ignores its
// type arguments (SerializersModuleCollector).
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

class ObjectSerializer<T : Any>(@JvmField val objectInstance: T, @JvmField val classAnnotations: List<Annotation> = emptyList()) {
    companion object {
        @JvmStatic
        fun a(serializer: ObjectSerializer<*>, builder: ClassSerialDescriptorBuilder) {
            builder.annotations = serializer.classAnnotations
        }
    }
}

object PluginGeneratedSerialDescriptorKt {
    @JvmStatic
    fun a(descriptor: SerialDescriptor, index: Int): String =
        descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
}

class TripleSerializer<A, B, C>(
    @JvmField val aSerializer: KSerializer<A>,
    @JvmField val bSerializer: KSerializer<B>,
    @JvmField val cSerializer: KSerializer<C>,
) {
    companion object {
        @JvmStatic
        fun a(serializer: TripleSerializer<*, *, *>, builder: ClassSerialDescriptorBuilder) {
            builder.element("first", serializer.aSerializer.descriptor)
            builder.element("second", serializer.bSerializer.descriptor)
            builder.element("third", serializer.cSerializer.descriptor)
        }
    }
}

object SerializersModuleCollector {
    @JvmStatic
    fun a(serializer: KSerializer<*>, typeArguments: List<*>): KSerializer<*> = serializer
}
