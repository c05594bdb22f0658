// Stands for org.commonmark.Extension (the marker interface of parser extensions).
package extension

interface Extension
