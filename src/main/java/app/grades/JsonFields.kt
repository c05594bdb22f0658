package app.grades

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object JsonFields {
    @JvmStatic
    fun optString(obj: JsonObject, key: String): String? = (obj[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

    @JvmStatic
    fun requireString(obj: JsonObject, key: String): String =
        optString(obj, key) ?: throw ProblemLoadException("本站接口返回格式发生变化，请稍后重试。")
}
