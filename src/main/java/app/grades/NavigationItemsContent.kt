/*
 * Walks tabs once per call, emitting one item per entry with its own click handler, icon content
 * and label content, and marks an item selected when its index equals route.tab. Both modes first
 * test bits of changed through composer.Q and call only composer.T when that test fails. The bar
 * mode also folds the row scope into changed, while the rail mode ignores scopeArg.
 */
package app.grades

// Mode 0 renders the items into a navigation bar, any other mode into a navigation rail.
internal class NavigationItemsContent(
    private val tabs: List<*>,
    private val route: MonitorRoute,
    private val onSelect: (Int) -> Unit,
    private val mode: Int,
) : (Any?, Any?, Any?) -> Any? {
    override operator fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                val rowScope = scopeArg as t.f1_2
                val composer = composerArg as u0.r_2
                var changed = changedArg as Int
                // When bits 1–2 of changed are clear, they are filled from composer.f(rowScope): 4
                // if it returns true, else 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(rowScope)) 4 else 2
                }
                // The second argument is true unless the 0x13 bits of changed equal exactly 18;
                // for changed = 4 the masked value is 0, so the items are emitted.
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    tabs.forEachIndexed { index, entry ->
                        val pair = entry as Pair<*, *>
                        val label = pair.first as String
                        val icon = pair.second as u1.g_2
                        // At most one item is selected, and none when route.tab lies outside the
                        // tab indices.
                        val selected = route.tab == index
                        val onClick = onSelect
                        val clickChanged = composer.f(onClick) or composer.d(index)
                        // A new TabClickHandler is built and stored with j0 only when clickChanged
                        // is true or L returned u0.n_2.a; otherwise the object from L is reused.
                        var click = composer.L()
                        if (clickChanged || click === u0.n_2.a) {
                            click = TabClickHandler(index, 1, onClick)
                            composer.j0(click)
                        }
                        // The flags keep bits 1–3 of changed and add 0x180c00, so changed = 4
                        // passes 0x180c04.
                        q0.c4_2.b(
                            rowScope,
                            selected,
                            click as () -> Any?,
                            c1.k_2.d(229833587, TabIconContent(icon, 1), composer),
                            null,
                            false,
                            c1.k_2.d(2121598800, TabLabelContent(label, 2), composer),
                            false,
                            null,
                            composer,
                            (changed and 0xe) or 0x180c00,
                        )
                    }
                } else {
                    composer.T()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as u0.r_2
                val changed = changedArg as Int
                // Same gate as the bar mode but with mask 0x11 against 16, so changed = 16 skips
                // the items.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Issued once before the loop, so it comes ahead of the first rail item.
                    t.d_2.d(androidx.compose.foundation.layout.c_2.c(h1.o_2.a, 24f), composer)
                    tabs.forEachIndexed { index, entry ->
                        val pair = entry as Pair<*, *>
                        val label = pair.first as String
                        val icon = pair.second as u1.g_2
                        val selected = route.tab == index
                        val onClick = onSelect
                        val clickChanged = composer.f(onClick) or composer.d(index)
                        var click = composer.L()
                        if (clickChanged || click === u0.n_2.a) {
                            // Handler, icon and label use modes 0, 0 and 1 here, against 1, 1 and
                            // 2 in the bar branch.
                            click = TabClickHandler(index, 0, onClick)
                            composer.j0(click)
                        }
                        q0.h4_2.b(
                            selected,
                            click as () -> Any?,
                            c1.k_2.d(-949205742, TabIconContent(icon, 0), composer),
                            null,
                            false,
                            c1.k_2.d(155209493, TabLabelContent(label, 1), composer),
                            false,
                            null,
                            composer,
                            196992,
                        )
                    }
                } else {
                    composer.T()
                }
                return Unit
            }
        }
    }
}
