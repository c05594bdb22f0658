// Stands for the commonmark delimiter processor that markdown.SyntaxExtension variant 0 registers.
package processors

class ExtensionProcessor
