/*
 * A two-argument function object whose variant picks one of many bodies, using the captured first
 * and second values. In most variants arg1 is a u0.r_2 and arg2 an Int, and the body forwards to a
 * screen or renderer with a u0.b_2.y constant, then returns Unit. Several variants read the two
 * arguments as other types: a serializer input in 9, a menu and Context in 13, a measure scope and
 * constraints in 20 and the fallback, a slot index and record in 21, and density plus constraints
 * in 22. Variants 9, 20, 22 and the fallback return computed values instead of Unit.
 */
package app.grades

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import group.oier.bpjudge.MainActivity
import b7.C0
import d3.M
import e5.d
import g0.a
import m0.r
import m0.j
import m0.l
import m0.m
import m0.w
import o7.a
import r2.a
import r2.b
import r2.invoke

/**
 * Shared two-argument lambda; [variant] selects which body runs with the captured [first] and [second] values.
 */
class RootContentLambda(val first: Any?, val variant: Int, val second: Any?) : m7.e_2<Any?, Any?, Any?> {

	/**
	 * Parameter order differs from the primary constructor: here variant comes before first and
	 * second, and arity is dropped.
	 */
	constructor(arity: Int, variant: Int, first: Any?, second: Any?) : this(first, variant, second)

	override fun invoke(arg1: Any?, arg2: Any?): Any? {
		val unit = Unit
		when (variant) {
			// Variants 0 to 2, 6, 7, 10, 11, 12 and 14 to 19 share this shape. Each casts the
			// captured values, checks the Int only by cast, and forwards with u0.b_2.y(1) or, in
			// 11, y(49).
			0 -> {
				val task = first as AssignmentTaskProgress
				val taskCallback = second as m7.c_2<*, *>
				val composer = arg1 as u0.r_2
				arg2 as Int
				TaskItem(task, taskCallback, composer, u0.b_2.y(1))
				return unit
			}

			1 -> {
				val content = first as ContentRepository
				val action = second as m7.c_2<*, *>
				val composer = arg1 as u0.r_2
				arg2 as Int
				ListContainer(content, action, composer, u0.b_2.y(1))
				return unit
			}

			2 -> {
				val courseStatusText = first as String
				val onClick = second as m7.c_2<*, *>
				val composer = arg1 as u0.r_2
				arg2 as Int
				FilterBar(courseStatusText, onClick, composer, u0.b_2.y(1))
				return unit
			}

			3 -> {
				val activity = first as MainActivity
				val pageState = second as u0.y0_2
				val composer = arg1 as u0.r_2
				val changed = arg2 as Int
				// Passes bit 0 of changed and whether its low two bits differ from 2; when Q
				// returns false, only T() runs.
				if (composer.Q(changed and 1, (changed and 3) != 2)) {
					// The view model and settings are read from their holders on each invocation.
					// The last argument is 0 here, while variant 4 passes y(1).
					AppRoot(
						activity.scoreOwnerLazy.value as MonitorViewModel,
						pageState.value as Settings,
						composer,
						0
					)
				} else {
					composer.T()
				}
				return unit
			}

			4 -> {
				val scoreOwner = first as MonitorViewModel
				val pageState = second as Settings
				val composer = arg1 as u0.r_2
				arg2 as Int
				AppRoot(scoreOwner, pageState, composer, u0.b_2.y(1))
				return unit
			}

			5 -> {
				val scoreOwner = first as MonitorViewModel
				val items = second as u0.y0_2
				val composer = arg1 as u0.r_2
				val changed = arg2 as Int
				if (composer.Q(changed and 1, (changed and 3) != 2)) {
					val ownerChanged = composer.h(scoreOwner)
					var onClick = composer.L()
					// A new ActionDispatcher is built only when h(scoreOwner) is true or L()
					// returns u0.n_2.a. Otherwise the instance stored through j0 is reused.
					if (ownerChanged || onClick === u0.n_2.a) {
						onClick = app.dispatch.ActionDispatcher(scoreOwner, 6, items)
						composer.j0(onClick)
					}
					q0.s_2.m(onClick as Function0<*>, null, false, null, null, null, signOutConfirmLabel, composer, 805306368, 510)
				} else {
					composer.T()
				}
				return unit
			}

			6 -> {
				val overview = first as OverviewProblem
				val onClick = second as m7.a<*>
				val composer = arg1 as u0.r_2
				arg2 as Int
				OverviewRow(overview, onClick, composer, u0.b_2.y(1))
				return unit
			}

			7 -> {
				val pageData = first as OverviewFilters
				val onClick = second as m7.a<*>
				val composer = arg1 as u0.r_2
				arg2 as Int
				DateRangeText(pageData, onClick, composer, u0.b_2.y(1))
				return unit
			}

			8 -> {
				val pageState = first as Settings
				val content = second as c1.e_2
				val composer = arg1 as u0.r_2
				arg2 as Int
				// Uses y(49) instead of y(1).
				AppTheme(pageState, content, composer, u0.b_2.y(49))
				return unit
			}

			9 -> {
				val serializer = first as j4.a<Any?>
				val configuration = second as w4.d_2
				arg1 as d1.b_2
				val value = arg2 as Any
				// The value is encoded into a fresh bundle through w4.g_2 with the captured
				// serializer and configuration. The bundle is returned, not Unit.
				val bundle = g9.d1_2.j()
				w4.g_2(bundle, configuration).encodeSerializableValue(serializer, value)
				return bundle
			}

			10 -> {
				val textState = first as i0.b_2
				val style = second as e0.c_2
				val composer = arg1 as u0.r_2
				arg2 as Int
				g0.o_2.a(textState, style, composer, u0.b_2.y(1))
				return unit
			}

			11 -> {
				val painter = first as g0.u_2
				val drawable = second as Drawable
				val composer = arg1 as u0.r_2
				arg2 as Int
				painter.a(drawable, composer, u0.b_2.y(49))
				return unit
			}

			12 -> {
				val modifier = first as h1.r_2
				val content = second as c1.e_2
				val composer = arg1 as u0.r_2
				arg2 as Int
				e5.x_2.d(modifier, content, composer, u0.b_2.y(49))
				return unit
			}

			13 -> {
				val fieldState = first as m0.q0_2
				val scope = second as v7.u_2
				val menu = arg1 as d0.a
				val context = arg2 as Context
				val editable = fieldState.m.value as Boolean
				val text = fieldState.l()
				var classification: TextClassification? = null
				val selectedText: String? = if (text != null) text.e else null
				val visualSelection = fieldState.w
				val selection: androidx.compose.ui.text.TextRange? = if (visualSelection != null) {
					// The high 32 bits hold the start and the low 32 bits the end. Each is mapped
					// through offsetMapping.r, so a packed value of (3 shl 32) or 7 maps offsets 3
					// and 7.
					val packed = visualSelection.a
					val offsetMapping = fieldState.b
					r2.l0_2(
						r2.d0_2.b(
							offsetMapping.r((packed shr 32).toInt()),
							offsetMapping.r((packed and 0xffffffffL).toInt())
						)
					)
				} else {
					null
				}
				val selectionManager = fieldState.j
				val defaultItems = b0.p_2(fieldState, scope, context, 11)
				m0.q.a
				// The classification path runs only on SDK 28 or later with text, a selection and
				// an m0.p_2 manager. Otherwise only the default items are added, followed by
				// c0.b_2.a when text and a selection exist.
				if (Build.VERSION.SDK_INT >= 28 && selectedText != null && selection != null
					&& selectionManager != null && selectionManager is m0.p_2
				) {
					val range = selection.a
					val menuOwner = selectionManager.h
					val pendingRequest = selectionManager.e
					// A cached result is used only if its range and text both match.
					// pendingRequest.f(null) runs whenever e() was true, even when the cache does
					// not match.
					if (pendingRequest.e()) {
						val cached = selectionManager.g.value as m0.g0_2?
						classification = if (cached != null && r2.l0_2.b(range, cached.b)
							&& selectedText == cached.a
						) cached.c else null
						pendingRequest.f(null)
					}
					if (classification == null) {
						defaultItems.invoke(menu)
					} else {
						// With actions present, action 0 goes before the default items and actions
						// 1 onward after them. With three actions, index 0 comes first and indexes
						// 1 and 2 are added after the defaults. With no actions, an index -1 item
						// needs an icon or label and an intent or listener.
						if (!classification.actions.isEmpty()) {
							menu.a.a(e0.h_2(menuOwner, classification, 0))
						} else if ((classification.icon != null || !TextUtils.isEmpty(classification.label))
							&& (classification.intent != null || classification.onClickListener != null)
						) {
							menu.a.a(e0.h_2(menuOwner, classification, -1))
						}
						defaultItems.invoke(menu)
						val actions = classification.actions
						val size = actions.size
						for (i in 0 until size) {
							actions[i]
							if (i > 0) {
								menu.a.a(e0.h_2(menuOwner, classification, i))
							}
						}
					}
					// c0.b_2.a is called last in both paths.
					c0.b_2.a(menu, context, editable, selectedText, selection.a)
				} else {
					defaultItems.invoke(menu)
					if (selectedText != null && selection != null) {
						c0.b_2.a(menu, context, editable, selectedText, selection.a)
					}
				}
				return unit
			}

			14 -> {
				val modifier = first as h1.r_2
				val onChange = second as m7.c_2<*, *>
				val composer = arg1 as u0.r_2
				arg2 as Int
				o7.a.a(modifier, onChange, composer, u0.b_2.y(1))
				return unit
			}

			15 -> {
				val block = first as o.e_2
				val blockContent = second as o.c_2
				val composer = arg1 as u0.r_2
				arg2 as Int
				block.a(blockContent, composer, u0.b_2.y(1))
				return unit
			}

			16 -> {
				val renderer = first as q0.f1_2
				val block = second as n5.i_2
				val composer = arg1 as u0.r_2
				arg2 as Int
				renderer.a(block, composer, u0.b_2.y(1))
				return unit
			}

			17 -> {
				val renderer = first as q0.g1_2
				val item = second as q0.d4_2
				val composer = arg1 as u0.r_2
				arg2 as Int
				renderer.a(item, composer, u0.b_2.y(1))
				return unit
			}

			18 -> {
				val renderer = first as q0.i1_2
				val item = second as q0.i4_2
				val composer = arg1 as u0.r_2
				arg2 as Int
				renderer.a(item, composer, u0.b_2.y(1))
				return unit
			}

			19 -> {
				val renderer = first as q0.n1_2
				val item = second as q0.u5
				val composer = arg1 as u0.r_2
				arg2 as Int
				renderer.a(item, composer, u0.b_2.y(1))
				return unit
			}

			20 -> {
				val measurePolicy = first as e2.p0_2
				val content = second as c1.e_2
				val scope = arg1 as e2.r1_2
				val constraints = arg2 as d3.a
				// The content is wrapped under key -431986394 and passed through scope.T.
				// measurePolicy.a receives the result and its return value is returned.
				val slotScope = t.q(scope, constraints.a)
				val slotContent = g0.n_2(content, 10, slotScope)
				return measurePolicy.a(
					scope,
					scope.T(unit, c1.e_2(-431986394, slotContent, true)),
					constraints.a
				)
			}

			21 -> {
				val composition = first as c1.l_2
				val slots = second as u0.g2_2
				val index = arg1 as Int
				// Records that match none of the three types are skipped. A u0.z1_2 whose a is a
				// u0.p_2 is skipped too.
				if (arg2 is u0.j_2) {
					composition.f.b(arg2)
				} else if (arg2 is u0.z1_2) {
					if (arg2.a !is u0.p_2) {
						u0.t_2.h(slots, index, arg2)
						composition.e(arg2)
					}
				} else if (arg2 is u0.q1_2) {
					u0.t_2.h(slots, index, arg2)
					arg2.d()
				}
				return unit
			}

			22 -> {
				val cellSize = first as w.a
				val arrangement = second as t.g_2
				val density = arg1 as d3.c_2
				val constraints = arg2 as d3.a
				// An unbounded width (Int.MAX_VALUE) is reported through s.b_2.a with the message.
				if (d3.a.h(constraints.a) == Int.MAX_VALUE) {
					s.b_2.a("LazyVerticalGrid's width should be bound by parent.")
				}
				val width = d3.a.h(constraints.a)
				val spacing = density.M(arrangement.a())
				// Example: width 1000, spacing 10 and cell 100 give count = 1010 / 110 = 9, then
				// available = 920, base = 102 and remainder = 2. Two columns are 103 and seven are
				// 102, summing to 920. The max keeps at least one column when the cell is wider
				// than the width.
				val count = Math.max((width + spacing) / (density.M(cellSize.a) + spacing), 1)
				val available = width - (count - 1) * spacing
				val baseSize = available / count
				val remainder = available % count
				val sizes = ArrayList<Int>(count)
				for (i in 0 until count) {
					// the first `remainder` columns take one extra pixel
					sizes.add((if (i < remainder) 1 else 0) + baseSize)
				}
				val sizeArray = b7.l_2.C0(sizes)
				val positions = IntArray(sizeArray.size)
				// positions is filled by arrangement.c, using left-to-right direction, before
				// being returned with the sizes in n5.r_2.
				arrangement.c(density, width, sizeArray, d3.m_2.Ltr, positions)
				return n5.r_2(sizeArray, 9, positions)
			}

			else -> {
				val itemProvider = first as x.s_2
				val measurePolicy = second as v.k_2
				val scope = arg1 as e2.r1_2
				val constraints = arg2 as d3.a
				// The fallback builds x.v_2 from the item provider and scope, then returns
				// measurePolicy's result for constraints.a.
				return measurePolicy.a(x.v_2(itemProvider, scope), constraints.a)
			}
		}
	}
}
