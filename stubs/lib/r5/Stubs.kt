// Stands for okhttp3.Request (the real class) and an outlined three-part string concatenation (d2_2.d).
package r5

typealias a2_2 = okhttp3.Request

object d2_2 {
    @JvmStatic
    fun d(first: String?, second: Any?, third: String?): String = first + second + third

    /** An outlined node tail: runs [content] in [composer], then ends the node (or the group). */
    @JvmStatic
    fun f(changed: Int, content: Any, composer: androidx.compose.runtime.Composer, isNode: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Any?).invoke(composer, changed)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
}

/** AndroidSVG's SVGAttr: the attribute names it knows, looked up by their XML name (a), UNSUPPORTED otherwise. */
enum class AttrName(val xmlName: String) {
    CLASS("class"), CLIP("clip"), CLIP_PATH("clip-path"), COLOR("color"), CX("cx"), CY("cy"), D("d"), DISPLAY("display"),
    FILL("fill"), FILL_OPACITY("fill-opacity"), FILL_RULE("fill-rule"), FONT_FAMILY("font-family"), FONT_SIZE("font-size"),
    FONT_WEIGHT("font-weight"), HEIGHT("height"), HREF("href"), ID("id"), OPACITY("opacity"), POINTS("points"), R("r"),
    RX("rx"), RY("ry"), STROKE("stroke"), STROKE_OPACITY("stroke-opacity"), STROKE_WIDTH("stroke-width"), STYLE("style"),
    TRANSFORM("transform"), VIEW_BOX("viewBox"), VISIBILITY("visibility"), WIDTH("width"), X("x"), X1("x1"), X2("x2"),
    Y("y"), Y1("y1"), Y2("y2"), UNSUPPORTED("");

    companion object {
        @JvmStatic
        fun a(name: String?): AttrName = entries.firstOrNull { it.xmlName == name } ?: UNSUPPORTED
    }
}
