// Stands for androidx.compose.ui.text.font.FontFamily.Resolver.
package app.fonts

typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
