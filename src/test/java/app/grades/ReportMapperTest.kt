package app.grades

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ReportMapperTest {
    private fun body(text: String): JsonObject = Json.parseToJsonElement(text).jsonObject

    @Test
    fun rosterWithRequiredSubmission() {
        val page = ReportMapper.parseReport(
            body(
                """{"udict": {"1": {"uname": "alice", "displayName": "Alice"}, "2": {"uname": "bob"}},
                   "rows": [
                     {"uid": 1, "hasSubmit": true, "title": "第一周", "evaluationStatus": "completed", "score": 90.0,
                      "detailUrl": "/summary/1", "summaryText": "读完了", "excellent": true},
                     {"uid": 2, "hasSubmit": false},
                     {"uid": 3}],
                   "pendingUids": [2, 3], "tdoc": {"title": "比赛总结"}, "page": 1, "pcount": 2,
                   "submittedCount": 1, "scoreboardUrl": "/contest-summary/done", "groups": [{"name": "一班"}, "二班"]}"""
            ),
            learning = false,
            mustSubmit = true,
        )
        assertEquals("比赛总结", page.title)
        assertEquals(SummaryRow(1, "Alice", "第一周", "已评价", "90", "", "/summary/1", "读完了", true), page.rows[0])
        assertEquals(listOf("bob", "学生 3"), page.rows.drop(1).map { it.name })
        assertTrue(page.rows.drop(1).all { it.status == "未提交" && it.title == "尚未提交总结" && it.score == "—" })
        assertEquals(listOf(2, 3), page.pendingForExcellent.map { it.uid })
        assertEquals("学生 3", page.pendingForExcellent[1].name)
        assertTrue(page.hasNext)
        assertEquals(1, page.submittedCount)
        assertEquals(2, page.pendingCount)
        assertEquals("/contest-summary/done", page.completionUrl)
        assertEquals(listOf("一班", "二班"), page.groups)
    }

    @Test
    fun ownSubmissionsWithoutRequirement() {
        val page = ReportMapper.parseReport(
            body(
                """{"submits": [{"uid": 4, "hasSubmit": false, "evaluationStatus": "pending", "evaluationScore": 85, "score": 1}],
                   "page": 2, "pcount": 2, "submitCount": 3, "pendingCount": 5, "targetTitle": "学习总结一"}"""
            ),
            learning = true,
            mustSubmit = false,
        )
        val row = page.rows.single()
        assertEquals("学习总结一", page.title)
        assertEquals(listOf("学生 4", "学习总结", "待评价", "85"), listOf(row.name, row.title, row.status, row.score))
        assertFalse(page.hasNext)
        assertEquals(3 to 5, page.submittedCount to page.pendingCount)
        assertTrue(page.pendingForExcellent.isEmpty())
        val search = ReportMapper.parseReport(body("""{"rows": [{"uid": 5}]}"""), learning = false, mustSubmit = false)
        assertEquals("学习总结", search.rows.single().title)
        assertNull(search.submittedCount)
        assertNull(search.pendingCount)
    }

    @Test
    fun gradeBoardNativeFormat() {
        val board = ReportMapper.json.decodeFromJsonElement<GradeBoard>(
            body(
                """{"schemaVersion": 1, "title": "第一章", "frozen": true, "viewerUid": 2, "extra": 0,
                   "columns": [{"key": "p1", "type": "problem", "title": "A 题"}],
                   "students": [{"uid": 2, "name": "bob", "displayName": "Bob", "rank": "1", "total": "100",
                     "cells": [{"key": "p1", "text": "100", "score": 100, "state": "accepted",
                       "formal": {"text": "100", "score": 100.0}, "practice": null}]},
                     {"uid": 3, "name": "carol"}]}"""
            )
        )
        assertEquals(GradeColumn("p1", "problem", "A 题"), board.columns.single())
        assertEquals(listOf("第一章", true, 2), listOf(board.title, board.frozen, board.viewerUid))
        val cell = board.students[0].cells.single()
        assertEquals(GradeCell("p1", "100", 100.0, "accepted", GradeRecord("100", 100.0, "submitted"), null), cell)
        assertEquals(StudentGrade(3, "carol"), board.students[1])
    }
}
