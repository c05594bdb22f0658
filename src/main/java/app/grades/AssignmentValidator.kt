/*
 * Checks a decoded AssignmentProgress before use and throws on the first value it rejects. It
 * checks request-level fields first, then walks each stage, each task in that stage, and each
 * criterion in that task. An unsupported schema version raises ProblemLoadException with a
 * user-facing message. Every other rejection raises IllegalArgumentException through require. The
 * shared json instance lets payloads carry keys the model does not declare.
 */
package app.grades

import java.time.Instant
import java.time.ZoneId
import kotlin.math.abs

import kotlinx.serialization.json.Json

object AssignmentValidator {
    @JvmField
    val json = Json { ignoreUnknownKeys = true }

    @JvmStatic
    @Throws(ProblemLoadException::class)
    fun validateCancelable(request: AssignmentProgress) {
        val version = request.schemaVersion
        val stages = request.stages
        // Only schema version 1 is accepted, and it is checked before any other rule. A newer
        // payload therefore reports the readable ProblemLoadException instead of a generic failed
        // requirement.
        if (version != 1) throw ProblemLoadException("作业接口版本暂不支持，请更新客户端。")
        require(request.id.isBlank().not() && request.domainId.isBlank().not())
        require(listOf("include", "after_publish").contains(request.history))
        // Parsed only to validate; malformed values throw.
        ZoneId.of(request.timezone)
        Instant.parse(request.serverTime)
        Instant.parse(request.evaluatedAt)
        val completed = request.completedTasks
        val total = request.totalTasks
        require(total >= 0)
        // A null completed count is allowed. Otherwise it must lie in 0..total, so with total 5 a
        // completed count of 6 fails.
        if (completed != null) require(completed in 0..total)
        // Ids are unique when removing duplicates keeps the count. Stages with ids a, b, a give 2
        // distinct against 3 entries and fail.
        require(stages.map { it.id }.distinct().size == stages.size)
        var i = 0
        val size = stages.size
        while (i < size) {
            val stage = stages[i]
            val dueAt = stage.dueAt
            val tasks = stage.tasks
            Instant.parse(dueAt)
            val stageCompleted = stage.completedTasks
            val stageTotal = stage.totalTasks
            require(stageTotal >= 0)
            if (stageCompleted != null) require(stageCompleted in 0..stageTotal)
            require(tasks.map { it.id }.distinct().size == tasks.size)
            var j = 0
            val size2 = tasks.size
            while (j < size2) {
                val task = tasks[j]
                require(listOf("course", "contest").contains(task.kind))
                require(listOf("visible", "restricted").contains(task.visibility))
                var k = 0
                val size3 = task.criteria.size
                while (k < size3) {
                    val criterion = task.criteria[k]
                    require(listOf("score", "problems", "summary", "participation").contains(criterion.kind))
                    val current = criterion.current
                    // Values must be finite numbers.
                    if (current == null || abs(current) <= Double.MAX_VALUE) {
                        val required = criterion.required
                        if (required != null) require(abs(required) <= Double.MAX_VALUE)
                        k++
                    } else throw IllegalArgumentException("Failed requirement.")
                }
                j++
            }
            i++
        }
    }
}
