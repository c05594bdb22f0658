/*
 * A two-argument function object that runs one of five bodies, chosen by the mode fixed at
 * construction. Each body casts its first argument to u0.r_2 and its second to Int, then renders
 * the captured content. Mode 1 builds a second instance in mode 0 over the same content and passes
 * it to q0.y5_2.a, so mode 0's column body runs inside mode 1's body. Modes 2, 3 and the fallback
 * each hand content to a different renderer along with a constant from u0.b_2.y.
 */
package app.grades

class DialogSurfaceContent : m7.e_2<Any?, Any?, Any?> {
	val mode: Int
	val content: c1.e_2

	/**
	 * Mode is always 2 here, whatever arity is passed.
	 */
	constructor( content: c1.e_2, arity: Int ) {
		this.mode = 2
		q0.i_2.a_2
		q0.i_2.a_2
		this.content = content
	}

	/**
	 * The Byte parameter only gives this constructor a different signature from the (content, Int,
	 * Int) one. The mode is taken as given.
	 */
	constructor(content: c1.e_2, mode: Int, marker: Byte) {
		this.mode = mode
		this.content = content
	}

	/**
	 * Only mode is stored; arity is not kept.
	 */
	constructor(content: c1.e_2, arity: Int, mode: Int) {
		this.mode = mode
		this.content = content
	}

	override fun invoke(o1: Any?, o2: Any?): Any? {
		val modifier = h1.o_2.a
		val unit = Unit
		when (mode) {
			0 -> {
				val composer = o1 as u0.r_2
				val changed = o2 as Int
				// Passes bit 0 of changed and whether its low two bits differ from 2. For example,
				// changed = 2 gives false and changed = 3 gives true. When Q returns false,
				// nothing is emitted and only composer.T() runs.
				if (composer.Q(changed and 1, (changed and 3) != 2)) {
					val paddedModifier = h1.a.a(
						androidx.compose.foundation.layout.b_2.g(e5.x_2.J(modifier, e5.x_2.H(composer)), 20f),
						t.o1_2()
					)
					val columnPolicy = t.r_2.a(t.j_2.g(12f), h1.c_2.p, composer, 6)
					val compositeKey = composer.T.hashCode()
					val locals = composer.l()
					val materialized = h1.a.c(paddedModifier, composer)
					val factory = g2.j_2.b
					// The calls from c0() through q(true) run in a fixed sequence: node setup, the
					// three u0.b_2.v assignments and the composite key, then content, then
					// q(true).
					composer.c0()
					if (composer.S) {
						composer.k(factory)
					} else {
						composer.m0()
					}
					u0.b_2.v(columnPolicy, g2.j_2.f, composer)
					u0.b_2.v(locals, g2.j_2.e, composer)
					val setCompositeKey = g2.j_2.g
					// The key computed above is written only when S is true or L() returns a
					// different value.
					if (composer.S || composer.L() != compositeKey) {
						b1.c_2.r(compositeKey, composer, compositeKey, setCompositeKey)
					}
					u0.b_2.v(materialized, g2.j_2.d, composer)
					content.invoke(t.u_2.a_2, composer, 6)
					composer.q(true)
				} else {
					composer.T()
				}
				return unit
			}

			1 -> {
				val composer = o1 as u0.r_2
				val changed = o2 as Int
				if (composer.Q(changed and 1, (changed and 3) != 2)) {
					// The nested DialogSurfaceContent is created in mode 0 and wrapped by c1.k_2.d
					// under key 1590159126.
					q0.y5_2.a(
						androidx.compose.foundation.layout.c_2.e(
							androidx.compose.foundation.layout.c_2.m(
								androidx.compose.foundation.layout.b_2.g(modifier, 16f),
								0.0f,
								560f,
								1
							).then(androidx.compose.foundation.layout.c_2.a),
							0.0f,
							680f,
							1
						),
						(composer.j(q0.m5_2.a) as q0.l5_2).e,
						0L,
						0L,
						6f,
						0.0f,
						null,
						c1.k_2.d(
							1590159126,
							DialogSurfaceContent(content, 0, 0.toByte()),
							composer
						),
						composer,
						12607494,
						108
					)
				} else {
					composer.T()
				}
				return unit
			}

			2 -> {
				q0.i_2.a_2
				q0.i_2.a_2
				val composer = o1 as u0.r_2
				o2 as Int
				// Modes 2, 3 and the fallback differ only in the renderer called and the constant
				// given to u0.b_2.y: 439, 55 and 7.
				q0.i_2.b(content, composer, u0.b_2.y(439))
				return unit
			}

			3 -> {
				val composer = o1 as u0.r_2
				o2 as Int
				q0.p5_2.a(content, composer, u0.b_2.y(55))
				return unit
			}

			else -> {
				val composer = o1 as u0.r_2
				o2 as Int
				x.x_2.c(content, composer, u0.b_2.y(7))
				return unit
			}
		}
	}

}
