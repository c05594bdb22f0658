// Stand-in for kotlin.ranges.IntRange under an invented name.
package app.ranges

typealias IndexRange = IntRange
