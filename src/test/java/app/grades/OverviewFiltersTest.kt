package app.grades

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OverviewFiltersTest {
    private fun filters(start: String, end: String) = OverviewFilters(start, end, "submit", "all", "all")

    @Test
    fun dateRangeCheck() {
        assertNull(filters("2026-01-01", "2026-12-31").checkDateRange())
        assertEquals("开始日期不能晚于结束日期。", filters("2026-02-01", "2026-01-31").checkDateRange())
        assertEquals("一次最多查询 366 天。", filters("2025-01-01", "2026-01-02").checkDateRange())
        assertEquals("请填写有效日期，格式为 YYYY-MM-DD。", filters("2026-1-1", "2026-01-31").checkDateRange())
    }
}
