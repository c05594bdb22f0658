/*
 * Holds a theme name and two on/off preference flags.
 */
package app.grades

data class Settings(val theme: String, val dynamicColors: Boolean, val notifications: Boolean)
