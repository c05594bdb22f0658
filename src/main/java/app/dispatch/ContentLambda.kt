/*
 * Implements a two-argument function that picks one of two bodies by kind, casting the first
 * argument to u0.r_2 and the second to a flag number. For kind 0 with a specified size, payload is
 * wrapped in a sized node and HandleContent is emitted with null; with the marker size, payload
 * goes straight to HandleContent. Any other kind hands packedSize and payload to r0.r0_2.c. Both
 * bodies run only when composer.Q accepts the flags, and call composer.T otherwise.
 */
package app.dispatch

@Suppress("unchecked_cast")
class ContentLambda(
    @JvmField val kind: Int,
    @JvmField val packedSize: Long,
    @JvmField val payload: Any?,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as u0.r_2
                val flags = (p2 as Number).toInt()
                // Q gets bit 0 of flags and whether the low two bits differ from 2. For example,
                // flags 2 gives (0, false) and flags 3 gives (1, true).
                if (composer.Q(flags and 1, (flags and 3) != 2)) {
                    val size = packedSize
                    // Packed width/height pair that marks an unspecified size.
                    if (size != 0x7FC000007FC00000L) {
                        composer.Z(-1244013944)

                        // Width is read with d3.h_2.b and height with d3.h_2.a, both from the same
                        // packed value.
                        val sized = androidx.compose.foundation.layout.c_2.g(
                            payload as h1.r_2, d3.h_2.b(size), d3.h_2.a(size), 0.0f, 0.0f, 12
                        )
                        val measurePolicy = t.m_2.d(h1.c_2.e, false)
                        val hash = composer.T.hashCode()
                        val localMap = composer.l()
                        val materialized = h1.a.c(sized, composer)
                        val constructor = g2.j_2.b
                        composer.c0()
                        // When S is true the constructor is passed to k; otherwise m0 is called.
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.m0()
                        }
                        u0.b_2.v(measurePolicy, g2.j_2.f, composer)
                        u0.b_2.v(localMap, g2.j_2.e, composer)
                        val setHash = g2.j_2.g
                        // b1.c_2.r runs only when S is true or L() differs from hash.
                        if (composer.S || composer.L() != hash) {
                            b1.c_2.r(hash, composer, hash, setHash)
                        }
                        u0.b_2.v(materialized, g2.j_2.d, composer)
                        HandleContent.emit(null, composer, 0, 1)

                        // This branch closes with q(true) then q(false), while the other branch
                        // closes with a single q(false).
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.Z(-1243644858)

                        HandleContent.emit(payload as h1.r_2, composer, 0, 0)

                        composer.q(false)
                    }
                } else {
                    composer.T()
                }
            }
            else -> {
                val composer = p1 as u0.r_2
                val flags = (p2 as Number).toInt()
                if (composer.Q(flags and 1, (flags and 3) != 2)) {
                    r0.r0_2.c(packedSize, payload as (u0.r_2, Int) -> Unit, composer, 0)
                } else {
                    composer.T()
                }
            }
        }
    }
}
