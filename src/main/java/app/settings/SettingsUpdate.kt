/*
 * Copies a new status, title, mode, extra and args into a SettingsState. When status or title
 * changed while work is set, it calls z on that work, clears it and refreshes the state.
 */
package app.settings

import n5.m_2

class SettingsUpdate(
    val state: SettingsState,
    val mode: HostActivity,
    val newMode: DeadlineStatus,
    val name: String,
    val extra: Any?,
    val args: Array<Any?>,
) : () -> Unit {

    override fun invoke() {
        var dirty = false
        // Status is compared by identity, title by equality; mode, extra and args never mark the
        // state dirty.
        if (state.status !== newMode) {
            state.status = newMode
            dirty = true
        }
        if (state.title != name) {
            state.title = name
            dirty = true
        }
        state.mode = mode
        state.extra = extra
        state.args = args
        if (state.work != null) {
            if (dirty) {
                (state.work as m_2).z()
                state.work = null
                state.refresh()
            }
        }
    }
}
