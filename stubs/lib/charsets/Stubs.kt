// Stands for kotlin.text.Charsets.UTF_8 (the default charset of String(bytes)).
package charsets

import java.nio.charset.Charset

object TextCharsets {
    val defaultCharset: Charset = Charsets.UTF_8
}
