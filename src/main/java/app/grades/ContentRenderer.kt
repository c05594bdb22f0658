/*
 * Dispatches on contentIndex to one of 29 numbered branches or a fallback; each branch casts its
 * three arguments and, if composer.Q returns true, makes a q0.g6_2.b call with a hard-coded string
 * literal. The first argument is cast to t.f1_2 or v.c_2 depending on the branch, the second to
 * u0.r_2 and the third to Int, so a wrong argument type throws before anything is issued. Some
 * branches add values read through composer.j lookups, and branches 3, 23 and 28 use the modifier
 * read at the top of invoke. Branch 28 builds an object from path data once, keeps it in n8.d_2.e
 * and reuses it on later calls.
 */
package app.grades

public class ContentRenderer(@JvmField val contentIndex: Int) : m7.f_2<Any?, Any?, Any?, Any?> {
    /**
     * The parameters are typed Any? to fit m7.f_2, so their real types are checked only by the
     * casts at the top of each branch; callers must pass scope, composer and the changed flags in
     * that order or a cast throws.
     */
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This is read on every call, but only branches 3, 23 and 28 pass it on, each to a layout
        // helper together with a float: 24f, 24f and 18f.
        val modifier = h1.o_2.a
        // Every branch returns this same Unit value, so a normal return from invoke is never null.
        val unit = Unit
        // Each branch skips its content when the changed flags report nothing new.
        when (contentIndex) {
            // Branch 13 and the else branch pass the same string literal and the same other
            // arguments as this branch, so those three indices produce identical calls.
            0 -> {
                val scope = p1 as t.f1_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                // The second argument is true unless bit 4 of changed is set while bit 0 is clear.
                // For example, changed = 16 gives 16 and 0x11 = 16, so false; changed = 17 gives
                // 17, so true; changed = 0 gives 0, so true. The first argument is bit 0 alone,
                // either 0 or 1.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    q0.g6_2.b("\u4e0a\u4e00\u9875", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    // This is reached only when composer.Q returns false, and in that case the
                    // branch makes no other call.
                    composer.T()
                }
                return unit
            }
            // Branch 14 repeats this branch exactly, so edit both when one of them changes.
            1 -> {
                val scope = p1 as t.f1_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    q0.g6_2.b("\u4e0b\u4e00\u9875", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return unit
            }
            // Unlike branches 0 and 1, this branch requires p1 to be a v.c_2, so passing a t.f1_2
            // here throws at the cast.
            2 -> {
                val scope = p1 as v.c_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    q0.g6_2.b("\u70b9\u51fb\u9636\u6bb5\u67e5\u770b\u4efb\u52a1\u3002\u505a\u9898\u3001\u53c2\u8d5b\u548c\u5199\u603b\u7ed3\u5728\u7f51\u7ad9\u5b8c\u6210\uff0c\u6d4f\u89c8\u5668\u53ef\u80fd\u9700\u8981\u91cd\u65b0\u767b\u5f55\u3002",
                            null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return unit
            }
            3 -> {
                val scope = p1 as v.c_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Only this text call fills the second argument, with a value built from
                    // modifier and 24f. It also ends with 54, 0 and 262140, where the plain-text
                    // branches use 6, 0 and 262142.
                    q0.g6_2.b("\u6682\u65e0\u5df2\u52a0\u5165\u7684\u57df",
                            androidx.compose.foundation.layout.b_2.g(modifier, 24f), 0L, 0L, 0L, 0L, 0, false, 0, 0, null,
                            composer, 54, 0, 262140)
                } else {
                    composer.T()
                }
                return unit
            }
            4 -> {
                // Branches 4 and 5 differ only in their string literal, and both expect a t.f1_2
                // as p1.
                val scope = p1 as t.f1_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    q0.g6_2.b("\u67e5\u770b\u5b66\u751f\u603b\u7ed3", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return unit
            }
            5 -> {
                val scope = p1 as t.f1_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    q0.g6_2.b("\u67e5\u770b\u6211\u7684\u603b\u7ed3", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return unit
            }
            6 -> {
                val scope = p1 as v.c_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // This looks up q0.y6.a through composer.j and casts the result to q0.x6_2
                    // before taking field g; any other runtime type makes the cast throw. Branch 7
                    // also takes g, branches 8, 15 and 24 take h, branch 23 takes d and branch 25
                    // takes m. Every one of these except 24 ends with 131070 instead of 262142.
                    q0.g6_2.b("\u6559\u5e08\u8bc4\u8bed", null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            (composer.j(q0.y6.a) as q0.x6_2).g, composer, 6, 0, 131070)
                } else {
                    composer.T()
                }
                return unit
            }
            7 -> {
                val scope = p1 as v.c_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Apart from the literal, this matches branch 6 exactly, including the field g
                    // taken from the q0.x6_2 lookup.
                    q0.g6_2.b("\u8bc4\u6d4b\u53cd\u9988", null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            (composer.j(q0.y6.a) as q0.x6_2).g, composer, 6, 0, 131070)
                } else {
                    composer.T()
                }
                return unit
            }
            8 -> {
                val scope = p1 as v.c_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // This takes field h from the same lookup that branches 6 and 7 use for g;
                    // branch 15 makes the identical choice.
                    q0.g6_2.b("\u5916\u89c2", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, (composer.j(q0.y6.a) as q0.x6_2).h,
                            composer, 6, 0, 131070)
                } else {
                    composer.T()
                }
                return unit
            }
            9 -> {
                val scope = p1 as t.f1_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 9 and 10 pass the same literal and arguments, so either index gives
                    // the same result.
                    q0.g6_2.b("\u9000\u51fa\u767b\u5f55", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142)
                } else {
                    composer.T()
                }
                return unit
            }
            10 -> {
                val scope = p1 as t.f1_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    q0.g6_2.b("\u9000\u51fa\u767b\u5f55", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142)
                } else {
                    composer.T()
                }
                return unit
            }
            11 -> {
                val scope = p1 as t.f1_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Every branch that casts p1 to t.f1_2 passes null as the eleventh argument
                    // and 262142 last in its text call, so those calls differ only in their
                    // literal.
                    q0.g6_2.b("\u53d6\u6d88", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return unit
            }
            12 -> {
                val scope = p1 as t.f1_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    q0.g6_2.b("\u5b66\u4e60\u603b\u7ed3", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142)
                } else {
                    composer.T()
                }
                return unit
            }
            // Indices 13 and 14 repeat branches 0 and 1 argument for argument.
            13 -> {
                val scope = p1 as t.f1_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    q0.g6_2.b("\u4e0a\u4e00\u9875", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return unit
            }
            14 -> {
                val scope = p1 as t.f1_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    q0.g6_2.b("\u4e0b\u4e00\u9875", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return unit
            }
            15 -> {
                val scope = p1 as v.c_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    q0.g6_2.b("\u8bfe\u7a0b\u7ae0\u8282", null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            (composer.j(q0.y6.a) as q0.x6_2).h, composer, 6, 0, 131070)
                } else {
                    composer.T()
                }
                return unit
            }
            16 -> {
                val scope = p1 as v.c_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 16, 17 and 18 take a v.c_2 scope but otherwise use the plain
                    // argument set, with no lookup and 262142 last.
                    q0.g6_2.b("\u6682\u65f6\u6ca1\u6709\u53ef\u67e5\u770b\u7684\u7ae0\u8282\u3002", null, 0L, 0L,
                            0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return unit
            }
            17 -> {
                val scope = p1 as v.c_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    q0.g6_2.b("\u6682\u65f6\u6ca1\u6709\u53ef\u67e5\u770b\u7684\u5c0f\u8282\u3002", null, 0L, 0L,
                            0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return unit
            }
            18 -> {
                val scope = p1 as v.c_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    q0.g6_2.b("\u672c\u5c0f\u8282\u6ca1\u6709\u7ec3\u4e60\u9898\u3002", null, 0L, 0L, 0L, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return unit
            }
            19 -> {
                val scope = p1 as v.c_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // This fills the third argument from a different lookup, composer.j(q0.x0_2.a)
                    // cast to q0.w0_2. It reads field a here, while branches 20 and 24 read field
                    // s, and branches 19 and 20 end with 262138.
                    q0.g6_2.b("\u4f60\u5df2\u53c2\u52a0\u672c\u573a\u6bd4\u8d5b", null,
                            (composer.j(q0.x0_2.a) as q0.w0_2).a, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138)
                } else {
                    composer.T()
                }
                return unit
            }
            20 -> {
                val scope = p1 as v.c_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The same q0.w0_2 field s is read again in branch 24, so both branches pass
                    // the same third argument.
                    q0.g6_2.b("\u5f53\u524d\u663e\u793a\u5c01\u699c\u6210\u7ee9", null,
                            (composer.j(q0.x0_2.a) as q0.w0_2).s, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138)
                } else {
                    composer.T()
                }
                return unit
            }
            21 -> {
                val scope = p1 as v.c_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    q0.g6_2.b("\u5f53\u524d\u6ca1\u6709\u5df2\u53d1\u5e03\u4e14\u53ef\u67e5\u770b\u7684\u603b\u7ed3\u4efb\u52a1\u3002",
                            null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return unit
            }
            22 -> {
                val scope = p1 as t.f1_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // This uses the plain t.f1_2 argument set with a short literal.
                    q0.g6_2.b("\u91cd\u8bd5", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return unit
            }
            23 -> {
                val scope = p1 as v.c_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // This call comes before the text call, so composer receives the t.d_2.d call
                    // built from modifier and 24f first; swapping the two lines changes that
                    // order.
                    t.d_2.d(androidx.compose.foundation.layout.c_2.c(modifier, 24f), composer)
                    // This is the only literal in the file written as plain ASCII text. It takes
                    // field d from the q0.x6_2 lookup.
                    q0.g6_2.b("BPJudge", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, (composer.j(q0.y6.a) as q0.x6_2).d,
                            composer, 6, 0, 131070)
                } else {
                    composer.T()
                }
                return unit
            }
            24 -> {
                val scope = p1 as v.c_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Because the style is read into a local first, the q0.y6.a lookup runs before
                    // the q0.x0_2.a lookup in the argument list. This is the only branch that
                    // passes both a third argument and a style, and it ends with 131066.
                    val textStyle: r2.m0_2 = (composer.j(q0.y6.a) as q0.x6_2).h
                    q0.g6_2.b("\u67e5\u770b\u8bfe\u7a0b\u4e0e\u6bd4\u8d5b\u7684\u5b66\u4e60\u60c5\u51b5", null,
                            (composer.j(q0.x0_2.a) as q0.w0_2).s, 0L, 0L, 0L, 0, false, 0, 0, textStyle, composer, 6, 0,
                            131066)
                } else {
                    composer.T()
                }
                return unit
            }
            25 -> {
                val scope = p1 as v.c_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // This takes field m from the q0.x6_2 lookup, and no other branch uses that
                    // field.
                    q0.g6_2.b("\u4f7f\u7528\u672c\u7ad9\u8d26\u53f7\u767b\u5f55", null, 0L, 0L, 0L, 0L, 0, false, 0,
                            0, (composer.j(q0.y6.a) as q0.x6_2).m, composer, 6, 0, 131070)
                } else {
                    composer.T()
                }
                return unit
            }
            26 -> {
                val scope = p1 as t.f1_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    q0.g6_2.b("\u6211\u5df2\u5f00\u542f\u4e24\u6b65\u9a8c\u8bc1", null, 0L, 0L, 0L, 0L, 0, false, 0,
                            0, null, composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return unit
            }
            27 -> {
                val scope = p1 as t.f1_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // This uses the plain t.f1_2 argument set, the same shape as branches 26 and
                    // 22.
                    q0.g6_2.b("\u91cd\u65b0\u68c0\u67e5\u767b\u5f55\u72b6\u6001", null, 0L, 0L, 0L, 0L, 0, false, 0,
                            0, null, composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return unit
            }
            28 -> {
                val scope = p1 as t.f1_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The local starts from n8.d_2.e, which is reached through n8.d_2 rather than
                    // through this instance, so every ContentRenderer with index 28 shares that
                    // one value.
                    var icon: u1.g_2? = n8.d_2.e
                    // Builds the filter-list icon once and caches it for later use.
                    if (icon == null) {
                        // The builder receives the name literal, four 24.0f values, 0L, 0, false
                        // and 96. The final object only comes from builder.b() after u1.e_2.a has
                        // been called with the builder, path.b and brush.
                        val builder = u1.e_2("Filled.FilterList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = u1.i0_2.a
                        val brush = o1.k0_2(o1.r_2.b)
                        // The path calls below form three groups, each ended by path.e(). Each
                        // group opens with a path.l call taking two floats: 10 and 18 first, then
                        // 3 and 6, then 6 and 13.
                        val path = f8.o_2(3)
                        path.l(10.0f, 18.0f)
                        path.i(4.0f)
                        path.q(-2.0f)
                        path.i(-4.0f)
                        path.q(2.0f)
                        path.e()
                        path.l(3.0f, 6.0f)
                        path.q(2.0f)
                        path.i(18.0f)
                        path.j(21.0f, 6.0f)
                        path.j(3.0f, 6.0f)
                        path.e()
                        path.l(6.0f, 13.0f)
                        path.i(12.0f)
                        path.q(-2.0f)
                        path.j(6.0f, 11.0f)
                        path.q(2.0f)
                        path.e()
                        // This runs after every path call and before builder.b(), keeping the
                        // order builder, path calls, u1.e_2.a, then builder.b().
                        u1.e_2.a(builder, path.b, brush)
                        icon = builder.b()
                        // Storing the result makes the null check above false on later runs, so
                        // the path is built at most once while n8.d_2.e stays non-null.
                        n8.d_2.e = icon
                    }
                    // This passes either the cached object or the one just built, together with a
                    // value made from modifier and 18f, before the text call.
                    q0.a2_2.b(icon, null, androidx.compose.foundation.layout.c_2.h(modifier, 18f), 0L, composer, 432, 8)
                    // This call sits between the icon call and the text call, with 4f, so it keeps
                    // that position in the call order.
                    t.d_2.d(androidx.compose.foundation.layout.c_2.l(4f), composer)
                    q0.g6_2.b("\u7b5b\u9009", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return unit
            }
            else -> {
                // Any contentIndex outside 0 to 28, for example -1 or 29, lands here and makes the
                // same call as branch 0.
                val scope = p1 as t.f1_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    q0.g6_2.b("\u4e0a\u4e00\u9875", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return unit
            }
        }
    }
}
