/*
 * Supplies the current wall-clock time in milliseconds as a function.
 */
package app.grades

object CurrentTimeMillisFunction : Function0<Long> {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
