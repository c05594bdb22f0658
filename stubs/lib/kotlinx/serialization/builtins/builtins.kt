// Stands for kotlinx-datetime's InstantComponentSerializer (not a dependency here): its descriptor's elements (a).
package kotlinx.serialization.builtins

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

object InstantComponentSerializer {
    @JvmStatic
    fun a(builder: ClassSerialDescriptorBuilder) {
        builder.element("epochSeconds", Long.serializer().descriptor)
        builder.element("nanosecondsOfSecond", Int.serializer().descriptor, isOptional = true)
    }
}
