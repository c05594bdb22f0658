// Stands for the commonmark parser extensions the app registers, merged by R8 into one class: variant 0 adds a
// delimiter processor, the others a block parser factory (Parser.ParserExtension.extend).
package markdown

import extension.Extension

class SyntaxExtension(val variant: Int) : Extension
