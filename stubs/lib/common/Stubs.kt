// Stands for JLaTeXMath's Glue and ResourceParseException (read by its GlueSettingsParser, androidx.lifecycle.SharedHolder)
// and okhttp3.RequestBody.
package common

typealias RequestBody = okhttp3.RequestBody

/** A named glue type: its natural space, stretch and shrink. */
class Glue(val space: Float, val stretch: Float, val shrink: Float, val name: String)

/** A resource file of the math renderer could not be read. */
class ResourceParseException : RuntimeException {
    constructor(resourceName: String, cause: Throwable) : super(resourceName, cause)

    constructor(resourceName: String, elementName: String?, attributeName: String?, message: CharSequence?) : super(
        "$resourceName: invalid <$elementName>-element found: attribute '$attributeName' " +
            (message ?: "is required!")
    )
}
