package app.text

import org.junit.Assert.assertEquals
import org.junit.Test

class DedupeRegistryTest {
    private fun handler(vararg tags: String) = object : l6.j_2() {
        override fun b(): Collection<String> = tags.toList()
    }

    @Test
    fun theFirstHandlerForATagKeepsIt() {
        val registry = DedupeRegistry("cache", false)
        val first = handler("b", "i")
        val second = handler("i", "u")
        registry.addIfAbsent(first)
        registry.addIfAbsent(second)
        assertEquals(mapOf("b" to first, "i" to first, "u" to second), registry.map)
    }
}
