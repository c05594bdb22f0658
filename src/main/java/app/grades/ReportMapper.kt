package app.grades

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

object ReportMapper {
    val json = Json { ignoreUnknownKeys = true; isLenient = true }

    fun parseReport(body: JsonObject, learning: Boolean, mustSubmit: Boolean): SummaryPage {
        val udict = body.obj("udict")
        val rows = body.array(if (learning) "submits" else "rows").mapNotNull { raw ->
            val item = raw as? JsonObject ?: return@mapNotNull null
            val uid = item.int("uid")
            // Rows only count as unsubmitted when submission is required and missing.
            val submitted = !mustSubmit || item.bool("hasSubmit")
            val displayName = udict.displayName(uid)
            val title = item.string("title").ifBlank {
                if (submitted) "学习总结" else "尚未提交总结"
            }
            val status = if (submitted) {
                item.string("summaryStatusLabel").ifBlank {
                    item.string("evaluationStatusText").ifBlank { translateStatus(item.string("evaluationStatus")) }
                }
            } else {
                "未提交"
            }
            val score = item.double(if (mustSubmit) "score" else "evaluationScore") ?: item.double("score")
            SummaryRow(
                uid = uid,
                displayName = displayName,
                title = title,
                status = status,
                score = formatScore(score),
                updatedAt = item.string("updatedAt"),
                detailUrl = item.string("detailUrl"),
                summaryText = item.string("summaryText"),
                excellent = item.bool("excellent")
            )
        }

        val pendingForExcellent = body.array("pendingUids").mapNotNull { raw ->
            val primitive = raw as? JsonPrimitive
            val uid = primitive?.intOrNull ?: return@mapNotNull null
            SummaryRow(uid, udict.displayName(uid), "尚未提交总结", "未提交", "", "", "", "", false)
        }

        return SummaryPage(
            targetTitle = body.string("targetTitle").ifBlank { body.obj("tdoc").string("title") },
            rows = rows,
            pendingForExcellent = pendingForExcellent,
            page = body.int("page").coerceAtLeast(1),
            hasNext = body.int("page").coerceAtLeast(1) < body.int("pcount"),
            submitCount = if (learning) body.int("submitCount") else if (mustSubmit) body.int("submittedCount") else null,
            pendingCount = if (learning) body.int("pendingCount") else if (mustSubmit) rows.count { it.status == "未提交" } else null,
            scoreboardUrl = body.string("scoreboardUrl"),
            groups = body.array("groups").mapNotNull { item ->
                (item as? JsonObject)?.string("name")?.takeIf { it.isNotBlank() } ?: (item as? JsonPrimitive)?.contentOrNull
            }
        )
    }

    fun JsonObject.displayName(uid: Int): String {
        return obj(uid.toString()).string("displayName").ifBlank {
            obj(uid.toString()).string("uname").ifBlank { "学生 $uid" }
        }
    }
}
