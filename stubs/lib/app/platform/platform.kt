// Stand-in for androidx.compose.ui.platform.UriHandler under an invented name: the real interface.
package app.platform

typealias UriHandler = androidx.compose.ui.platform.UriHandler
