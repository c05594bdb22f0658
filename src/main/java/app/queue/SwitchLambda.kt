/*
 * Implements one two-argument function whose behaviour is picked by caseId in a single when. The
 * cases cover several unrelated jobs: folds over coroutine context elements, such as counting
 * thread-context elements, finding the first one, joining their names, and adding an element to a
 * context. Other cases are saver callbacks that turn layout state, a table of parent holders or
 * overview filters into saveable values. The remaining cases are composable bodies that draw fixed
 * labels, icons or a dropdown, and all of them go through content, which asks the composer before
 * running the body. Three private builders draw vector icons, and the cases that use them store
 * the result in a shared cache field so later calls reuse it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.queue

import app.compose.ComposeContext
import app.compose.ComposeHelper
import app.context.CombinedContext
import app.dispatch.LayoutState
import app.grades.AssignmentScreens
import app.grades.OverviewFilters
import app.graphics.LongFormatter
import app.graphics.SolidBrush
import app.icons.IconCache
import app.images.IconTheme
import app.images.ImageVector
import app.images.ImageVectorBuilder
import app.layout.Orientation
import app.paths.PathBuilder
import app.resources.resultIcon
import app.results.ResultUtils
import app.settings.MapSaver
import app.settings.Parent
import app.settings.SaverScope
import app.text.TextLayoutUtils
import app.widgets.DropdownComposable
import app.widgets.IconComposable
import app.widgets.TextComposable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * caseId is fixed at construction and is the only state read by invoke; any value outside 0 to 28
 * takes the context-combining branch.
 */
internal class SwitchLambda(val caseId: Int, tag: Byte) : (Any?, Any?) -> Any? {
    // Ignores its argument and always selects case 26
    constructor(changed: Int) : this(26, 0)

    /**
     * Arguments are cast per case, so values of the wrong type for the chosen case throw
     * ClassCastException.
     */
    override fun invoke(a1: Any?, a2: Any?): Any? = when (caseId) {
        // Starting from 0, the first thread-context element is returned itself. The next one finds
        // a non-Int, treats it as 1 and yields 2, then 3, and so on. Other elements pass the
        // accumulator through.
        0 -> run {
            var countOrElement = a1
            val element = a2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                val count = countOrElement as? Int ?: 1
                countOrElement = if (count == 0) element else count + 1
            }
            countOrElement
        }
        1 -> run {
            // A non-null accumulator wins. Otherwise the element is returned if it is a
            // ThreadContextElement, else null.
            val left = a1 as ThreadContextElement<*>?
            var element = a2 as CoroutineContext.Element
            left
                ?: (element as? ThreadContextElement<*>)
        }
        2 -> run {
            var acc = a1 as LoadState
            val element = a2 as CoroutineContext.Element
            // The accumulator is returned as is, whatever the element.
            acc
        }
        3 -> run {
            var receiver = a1 as SaverScope
            val prev = a2 as LayoutState
            // The saved list holds the offset's float value, then whether the orientation is
            // Vertical; the scope plays no part.
            TextLayoutUtils.toList(prev.offset.floatValue, prev.orientation.value == Orientation.Vertical)
        }
        4 -> run {
            var receiver = a1 as SaverScope
            val registry = a2 as MapSaver
            // out is the registry's own map, so entries are written into it in place, and that
            // same object is returned.
            val out = registry.map
            val holders = registry.parents
            val keys = holders.keys
            val values = holders.values
            val metadata = holders.metadata
            // metadata holds one Long per group of eight slots; with fewer than two metadata
            // words, lastIndex is negative and the walk is skipped.
            val lastIndex = metadata.size - 2
            // Walk the table eight slots at a time; a slot byte below 0x80 marks a full entry
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // Before lastIndex the difference is negative, its inverse is non-negative
                        // and the shift gives 0, so count is 8. At group == lastIndex the
                        // difference is 0, inv() is -1, the shift gives 1 and count is 7.
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (slot in 0 until count) {
                            if ((slots and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = keys[index]
                                val saved = (values[index] as Parent).toMap()
                                // An empty saved map removes the key rather than storing an empty
                                // entry.
                                if (saved.isEmpty()) out.remove(key) else out[key] = saved
                            }
                            slots = slots shr 8
                        }
                        // A group with fewer than eight slots is the last one, so the scan stops
                        // there.
                        if (count != 8) break
                    }
                    if (group == lastIndex) break
                    group++
                }
            }
            // An empty result is reported as null, not as an empty map.
            if (out.isEmpty()) null else out
        }
        5 -> run {
            val receiver = a1 as SaverScope
            val element = a2
            // The element passes through unchanged.
            element
        }
        // The refresh icon is built again on every run, unlike the cached icons in cases 7, 11 and
        // 13.
        6 -> content(a1, a2) { IconComposable(TextLayoutUtils.refreshIcon(), "刷新作业", null, 0L, it, 48, 12) }
        // The back arrow is built once by backArrow and then reused from IconCache.backIcon.
        7 -> content(a1, a2) {
            IconComposable(
                IconCache.backIcon ?: backArrow().also { icon -> IconCache.backIcon = icon },
                "返回",
                null,
                0L,
                it,
                48,
                12,
            )
        }
        8 -> content(a1, a2) { TextComposable("全部分组", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, it, 6, 0, 262142) }
        9 -> content(a1, a2) { TextComposable("只看自己", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, it, 6, 0, 262142) }
        10 -> content(a1, a2) { TextComposable("只看未交", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, it, 6, 0, 262142) }
        11 -> content(a1, a2) {
            // The search icon is built on first use and kept in ResultUtils.searchIcon.
            IconComposable(
                ResultUtils.searchIcon ?: search().also { icon -> ResultUtils.searchIcon = icon },
                "执行搜索",
                null,
                0L,
                it,
                48,
                12,
            )
        }
        12 -> content(a1, a2) { TextComposable("做题总览", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, it, 6, 0, 262142) }
        // The assessment icon is cached the same way and given a null description, as case 14 is.
        13 -> content(a1, a2) {
            IconComposable(
                TextLayoutUtils.assessmentIcon ?: assessment().also { icon ->
                    TextLayoutUtils.assessmentIcon = icon
                },
                null,
                null,
                0L,
                it,
                48,
                12,
            )
        }
        14 -> content(a1, a2) { IconComposable(resultIcon(), null, null, 0L, it, 48, 12) }
        // The dropdown's title, icon and chevron content all come from AssignmentScreens fields.
        15 -> content(a1, a2) {
            DropdownComposable(
                AssignmentScreens.overviewEntryTitle,
                null,
                null,
                AssignmentScreens.overviewEntryIcon,
                AssignmentScreens.overviewEntryChevron,
                null,
                0f,
                0f,
                it,
                221190,
                462,
            )
        }
        16 -> content(a1, a2) { TextComposable("退出登录？", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, it, 6, 0, 262142) }
        17 -> content(a1, a2) {
            TextComposable("退出后需要重新登录才能查看学习情况。", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, it, 6, 0, 262142)
        }
        18 -> content(a1, a2) { IconComposable(TextLayoutUtils.refreshIcon(), "刷新", null, 0L, it, 48, 12) }
        19 -> content(a1, a2) { TextComposable("只看自己", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, it, 6, 0, 262142) }
        20 -> content(a1, a2) { TextComposable("用户名", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, it, 6, 0, 262142) }
        21 -> content(a1, a2) { TextComposable("密码", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, it, 6, 0, 262142) }
        22 -> content(a1, a2) { TextComposable("两步验证码", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, it, 6, 0, 262142) }
        23 -> content(a1, a2) { IconComposable(TextLayoutUtils.refreshIcon(), "刷新做题总览", null, 0L, it, 48, 12) }
        24 -> content(a1, a2) { TextComposable("开始日期", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, it, 6, 0, 262142) }
        25 -> content(a1, a2) { TextComposable("结束日期", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, it, 6, 0, 262142) }
        26 -> run {
            val composer = a1 as ComposeContext
            // The index is cast but does not affect the placeholder shown; Unit keeps the result
            // type uniform.
            val index = a2 as Int
            AssignmentScreens.EmptyPlaceholder(ComposeHelper.placeholder(1), composer)
            Unit
        }
        27 -> run {
            val receiver = a1 as SaverScope
            val f = a2 as OverviewFilters
            // Positions 0 to 4 fix the order of start date, end date, basis, status and scene in
            // the saved list.
            val values = arrayOfNulls<String>(5).apply {
                set(0, f.startDate)
                set(1, f.endDate)
                set(2, f.basis)
                set(3, f.status)
                set(4, f.scene)
            }
            TextLayoutUtils.toList(*values)
        }
        28 -> run {
            val acc = a1 as String
            val element = a2 as CoroutineContext.Element
            // Element strings are joined with a comma and space: "" and A give "A", then "A" and B
            // give "A, B".
            if (acc.isEmpty()) {
                element.toString()
            } else {
                "$acc, $element"
            }
        }
        else -> run {
            val acc = a1 as CoroutineContext
            val element = a2 as CoroutineContext.Element
            // Any element with the same key is removed first, so the new element replaces it
            // instead of appearing twice.
            val removed = acc.minusKey(element.key)
            when {
                removed === EmptyCoroutineContext -> element
                else -> {
                    // Keep the interceptor as the outermost element of the combined context
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(element, removed)
                    } else {
                        // Example: acc holds an interceptor I, J and N. Adding N2 with N's key
                        // removes N, finds I, leaves J, and builds CombinedContext(I,
                        // CombinedContext(N2, J)).
                        val left = removed.minusKey(ContinuationInterceptor)
                        when {
                            // If only the interceptor remained, the result pairs it directly with
                            // the element.
                            left === EmptyCoroutineContext -> CombinedContext(interceptor, element)
                            else -> CombinedContext(interceptor, CombinedContext(element, left))
                        }
                    }
                }
            }
        }
    }

    // Runs the body only when the composer asks for it, otherwise skips the group
    private inline fun content(composerArg: Any?, changedArg: Any?, body: (ComposeContext) -> Unit) {
        val composer = composerArg as ComposeContext
        // The low bit of changed is the first argument, and the second is false only when the two
        // low bits equal 2. So changed = 6 gives (0, false) and changed = 7 gives (1, true).
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            body(composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun backArrow(): ImageVector {
        // This differs from the other two builders only in passing true as the eighth argument;
        // all three pass 24.0f for their four size values.
        val builder = ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
        // Read for its side effect only; the value is not used
        IconTheme.fillType
        val fill = SolidBrush(LongFormatter.defaultColor)
        val path = PathBuilder(3)
        // The arrow path runs from (20, 11) left to x 7.83, up to (12, 4), down to the tip at (4,
        // 12), and back to (12, 20). It then steps to (13.41, 18.59), goes in to (7.83, 13), right
        // to (20, 13), and up 2 to the start.
        path.moveTo(20.0f, 11.0f)
        path.horizontalLineTo(7.83f)
        path.lineToRelative(5.59f, -5.59f)
        path.lineTo(12.0f, 4.0f)
        path.lineToRelative(-8.0f, 8.0f)
        path.lineToRelative(8.0f, 8.0f)
        path.lineToRelative(1.41f, -1.41f)
        path.lineTo(7.83f, 13.0f)
        path.horizontalLineTo(20.0f)
        path.verticalLineToRelative(-2.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, fill)
        return builder.build()
    }

    private fun search(): ImageVector {
        val builder = ImageVectorBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        // Read for its side effect only; the value is not used
        IconTheme.fillType
        val fill = SolidBrush(LongFormatter.defaultColor)
        val path = PathBuilder(3)
        // The first subpath outlines the lens ring, with curves of radius 6.5 around (9.5, 9.5)
        // through (9.5, 3), (3, 9.5) and (9.5, 16), plus the handle reaching (20.49, 19).
        path.moveTo(15.5f, 14.0f)
        path.horizontalLineToRelative(-0.79f)
        path.lineToRelative(-0.28f, -0.27f)
        path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
        path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
        path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
        path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
        path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
        path.lineToRelative(0.27f, 0.28f)
        path.verticalLineToRelative(0.79f)
        path.lineToRelative(5.0f, 4.99f)
        path.lineTo(20.49f, 19.0f)
        path.lineToRelative(-4.99f, -5.0f)
        path.close()
        // The second subpath is a circle of radius 4.5 around (9.5, 9.5), passing through (9.5,
        // 14), (5, 9.5), (9.5, 5) and (14, 9.5).
        path.moveTo(9.5f, 14.0f)
        path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
        path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
        path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
        path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, fill)
        return builder.build()
    }

    private fun assessment(): ImageVector {
        val builder = ImageVectorBuilder("Filled.Assessment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        // Read for its side effect only; the value is not used
        IconTheme.fillType
        val fill = SolidBrush(LongFormatter.defaultColor)
        val path = PathBuilder(3)
        // The outer shape is the square from (3, 3) to (21, 21) with each corner rounded by a
        // curve spanning 2 units.
        path.moveTo(19.0f, 3.0f)
        path.lineTo(5.0f, 3.0f)
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.verticalLineToRelative(14.0f)
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.horizontalLineToRelative(14.0f)
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.lineTo(21.0f, 5.0f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.close()
        // Three bars follow, each 2 wide with its base at y 17: x 7 to 9 rising to y 10, x 11 to
        // 13 to y 7, and x 15 to 17 to y 13.
        path.moveTo(9.0f, 17.0f)
        path.lineTo(7.0f, 17.0f)
        path.verticalLineToRelative(-7.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(7.0f)
        path.close()
        path.moveTo(13.0f, 17.0f)
        path.horizontalLineToRelative(-2.0f)
        path.lineTo(11.0f, 7.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(10.0f)
        path.close()
        path.moveTo(17.0f, 17.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(-4.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(4.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, fill)
        return builder.build()
    }
}
