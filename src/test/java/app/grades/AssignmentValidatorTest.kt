package app.grades

import java.time.DateTimeException
import kotlinx.serialization.json.decodeFromJsonElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class AssignmentValidatorTest {
    // GET /assignment/api/v1/{id}/progress, as the site sends it (unknown keys are ignored).
    private val progressJson = """
        {"schemaVersion": 1, "id": "hw1", "domainId": "system", "title": "第一周作业",
         "description": "", "teacher": "王老师", "definitionRevision": 3, "state": "incomplete",
         "archived": false, "history": "include", "timezone": "Asia/Shanghai",
         "serverTime": "2026-03-01T08:00:00Z", "evaluatedAt": "2026-03-01T07:59:00Z",
         "completedTasks": 1, "totalTasks": 2, "extra": "ignored",
         "stages": [{"id": "s1", "title": "阶段一", "dueAt": "2026-03-08T15:59:59Z",
           "state": "incomplete", "deadlineState": "due_soon", "completedTasks": 1, "totalTasks": 2,
           "tasks": [
             {"id": "t1", "title": "课程 A", "kind": "course", "state": "complete", "deadlineState": "open",
              "visibility": "visible", "availability": {"state": "available"},
              "criteria": [{"kind": "score", "label": "分数", "state": "complete", "current": 90.0, "required": 60.0}],
              "actions": [{"kind": "open", "label": "打开", "url": "/course/1"}]},
             {"id": "t2", "title": "比赛 B", "kind": "contest", "state": "pending", "deadlineState": "closed",
              "visibility": "restricted", "availability": {"state": "unavailable", "reason": "未开放"},
              "criteria": [{"kind": "participation", "label": "参赛", "state": "pending", "current": null, "required": null, "detail": "待公开"}],
              "actions": []}]}]}
    """.trimIndent()

    private fun progress(json: String = progressJson) =
        AssignmentValidator.json.decodeFromJsonElement<AssignmentProgress>(AssignmentValidator.json.parseToJsonElement(json))

    private fun check(json: String) = AssignmentValidator.validateCancelable(progress(json))

    private fun rejected(from: String, to: String) =
        assertThrows(IllegalArgumentException::class.java) { check(progressJson.replace(from, to)) }

    @Test
    fun listPageIsDecodedAndEachItemValidated() {
        // GET /assignment/api/v1/mine: the items are progress objects, nextCursor is null on the last page.
        val pageJson = """{"schemaVersion": 1, "items": [$progressJson], "nextCursor": null}"""
        val page = AssignmentValidator.json.decodeFromJsonElement<AssignmentPage>(AssignmentValidator.json.parseToJsonElement(pageJson))
        page.items.forEach { AssignmentValidator.validateCancelable(it) }
        assertEquals(1, page.schemaVersion)
        assertNull(page.nextCursor)
        assertEquals("hw1" to "system", page.items.single().let { it.id to it.domainId })
        val task = page.items.single().stages.single().tasks
        assertEquals(ProgressState.PENDING, task[1].state)
        assertEquals("待确认 · 已截止", "${task[1].state.label} · ${task[1].deadlineState.label}")
        assertEquals("", task[0].criteria.single().detail)
        assertEquals("未开放", task[1].availability.reason)
        assertEquals(AssignmentAction("open", "打开", "/course/1"), task[0].actions.single())
    }

    @Test
    fun progressRules() {
        check(progressJson)
        val version = assertThrows(ProblemLoadException::class.java) { check(progressJson.replace("\"schemaVersion\": 1", "\"schemaVersion\": 2")) }
        assertEquals("作业接口版本暂不支持，请更新客户端。", version.message)
        rejected("\"id\": \"hw1\"", "\"id\": \" \"")
        rejected("\"domainId\": \"system\"", "\"domainId\": \"\"")
        rejected("\"history\": \"include\"", "\"history\": \"always\"")
        check(progressJson.replace("\"history\": \"include\"", "\"history\": \"after_publish\""))
        rejected("\"completedTasks\": 1, \"totalTasks\": 2, \"extra\"", "\"completedTasks\": 3, \"totalTasks\": 2, \"extra\"")
        rejected("\"completedTasks\": 1, \"totalTasks\": 2,\n", "\"completedTasks\": 3, \"totalTasks\": 2,\n")
        rejected("\"completedTasks\": 1, \"totalTasks\": 2, \"extra\"", "\"completedTasks\": null, \"totalTasks\": -1, \"extra\"")
        rejected("\"completedTasks\": 1, \"totalTasks\": 2,\n", "\"completedTasks\": null, \"totalTasks\": -1,\n")
        rejected("\"id\": \"t2\"", "\"id\": \"t1\"")
        rejected("\"kind\": \"contest\"", "\"kind\": \"homework\"")
        rejected("\"visibility\": \"restricted\"", "\"visibility\": \"hidden\"")
        rejected("\"kind\": \"participation\"", "\"kind\": \"attendance\"")
        assertThrows(DateTimeException::class.java) { check(progressJson.replace("Asia/Shanghai", "Mars/Base")) }
        assertThrows(DateTimeException::class.java) { check(progressJson.replace("2026-03-01T08:00:00Z", "2026-03-01 08:00")) }
        assertThrows(DateTimeException::class.java) { check(progressJson.replace("2026-03-01T07:59:00Z", "yesterday")) }
        assertThrows(DateTimeException::class.java) { check(progressJson.replace("2026-03-08T15:59:59Z", "2026-03-08")) }
        // Duplicate stage ids; and numbers must be finite (JSON cannot carry them, so the object is copied).
        val valid = progress()
        assertThrows(IllegalArgumentException::class.java) { AssignmentValidator.validateCancelable(valid.copy(stages = valid.stages + valid.stages)) }
        val stage = valid.stages.single()
        val task = stage.tasks[0]
        val criterion = task.criteria.single()
        for (bad in listOf(criterion.copy(current = Double.POSITIVE_INFINITY), criterion.copy(required = Double.NaN))) {
            val broken = valid.copy(stages = listOf(stage.copy(tasks = listOf(task.copy(criteria = listOf(bad))))))
            assertThrows(IllegalArgumentException::class.java) { AssignmentValidator.validateCancelable(broken) }
        }
    }
}
