// Stands for commonmark's default inline parser factory (Parser.Builder's inlineParserFactory when none is set).
package inlines

object InlineParserProvider {
    @JvmField
    val DEFAULT: Any = Any()
}
