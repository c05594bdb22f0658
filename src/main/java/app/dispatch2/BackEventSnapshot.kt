/*
 * Copies the touch position, progress, swipe edge and frame time from a back-gesture event into
 * read-only properties when constructed, so later reads return those captured values; toString
 * prints all five.
 */
package app.dispatch2

import navigation.BackGestureEvent

class BackEventSnapshot(navigationEvent: BackGestureEvent) {

    val touchX: Float = navigationEvent.touchX

    val touchY: Float = navigationEvent.touchY

    val progress: Float = navigationEvent.progress

    val swipeEdge: Int = navigationEvent.swipeEdge

    val frameTimeMillis: Long = navigationEvent.frameTimeMillis

    override fun toString(): String {
        return "BackEventCompat(" +
                "touchX=" + this.touchX + ", " +
                "touchY=" + this.touchY + ", " +
                "progress=" + this.progress + ", " +
                "swipeEdge=" + this.swipeEdge + ", " +
                "frameTimeMillis=" + this.frameTimeMillis + ")"
    }
}
