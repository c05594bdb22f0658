/*
 * Turns a JSON report body into a SummaryPage. The learning flag picks which array the rows come
 * from and which counters are read, and mustSubmit decides whether a row can count as unsubmitted.
 * Names come from the body's "udict" object. A row with a blank title or status falls back to a
 * fixed label, depending on whether it counts as submitted. Entries of "pendingUids" become
 * placeholder rows with the unsubmitted labels.
 */
package app.grades

import app.grades.AssignmentScreens.formatScore
import app.grades.AssignmentScreens.translateStatus
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

object ReportMapper {
    val json = Json { ignoreUnknownKeys = true; isLenient = true }

    fun parseReport(body: JsonObject, learning: Boolean, mustSubmit: Boolean): SummaryPage {
        val udict = body.`object`("udict")
        // Entries that are not JSON objects are dropped rather than failing the whole report.
        val rows = body.array(if (learning) "submits" else "rows").mapNotNull { raw ->
            val item = raw as? JsonObject ?: return@mapNotNull null
            val uid = item.int("uid")
            // Rows only count as unsubmitted when submission is required and missing.
            val submitted = !mustSubmit || item.boolean("hasSubmit")
            val displayName = udict.displayName(uid)
            val title = item.text("title").ifBlank {
                if (submitted) "学习总结" else "尚未提交总结"
            }
            val status = if (submitted) {
                // The status is the first non-blank of summaryStatusLabel and
                // evaluationStatusText, then falls back to translateStatus of evaluationStatus.
                item.text("summaryStatusLabel").ifBlank {
                    item.text("evaluationStatusText").ifBlank { translateStatus(item.text("evaluationStatus")) }
                }
            } else {
                "未提交"
            }
            // Without mustSubmit, evaluationScore is read first and score is the fallback; with
            // mustSubmit, both lookups read score.
            val score = item.double(if (mustSubmit) "score" else "evaluationScore") ?: item.double("score")
            SummaryRow(
                uid = uid,
                name = displayName,
                title = title,
                status = status,
                score = formatScore(score),
                updatedAt = item.text("updatedAt"),
                detailUrl = item.text("detailUrl"),
                preview = item.text("summaryText"),
                excellent = item.boolean("excellent")
            )
        }

        // Only primitives holding an integer are kept; anything else, including strings that
        // aren't numbers, is skipped.
        val pendingForExcellent = body.array("pendingUids").mapNotNull { raw ->
            val primitive = raw as? JsonPrimitive
            val uid = primitive?.intOrNull ?: return@mapNotNull null
            SummaryRow(uid, udict.displayName(uid), "尚未提交总结", "未提交", "", "", "", "", false)
        }

        return SummaryPage(
            title = body.text("targetTitle").ifBlank { body.`object`("tdoc").text("title") },
            rows = rows,
            pendingForExcellent = pendingForExcellent,
            page = body.int("page").coerceAtLeast(1),
            hasNext = body.int("page").coerceAtLeast(1) < body.int("pcount"),
            submittedCount = if (learning) body.int("submitCount") else if (mustSubmit) body.int("submittedCount") else null,
            pendingCount = if (learning) body.int("pendingCount") else if (mustSubmit) rows.count { it.status == "未提交" } else null,
            completionUrl = body.text("scoreboardUrl"),
            groups = body.array("groups").mapNotNull { item ->
                (item as? JsonObject)?.text("name")?.takeIf { it.isNotBlank() } ?: (item as? JsonPrimitive)?.contentOrNull
            }
        )
    }

    fun JsonObject.displayName(uid: Int): String {
        // The fallback order is the user's displayName, then uname, then a generated label built
        // from the uid.
        return `object`(uid.toString()).text("displayName").ifBlank {
            `object`(uid.toString()).text("uname").ifBlank { "学生 $uid" }
        }
    }
}
