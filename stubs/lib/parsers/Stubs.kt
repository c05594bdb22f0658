// Stands for the commonmark block parser factory that the other markdown.SyntaxExtension variants register.
package parsers

class ExtensionBlockFactory(val kind: Int)
