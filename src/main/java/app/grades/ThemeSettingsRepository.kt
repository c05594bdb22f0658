/*
 * Reads and writes theme settings and per-user domain names in the shared preferences store, and
 * exposes the settings as a flow.
 */
package app.grades

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ThemeSettingsRepository(val context: Context) {
    val themeKey = stringPreferencesKey("theme")
    val dynamicKey = booleanPreferencesKey("dynamic")
    val notificationsKey = booleanPreferencesKey("notifications")

    /**
     * Re-emits on every store change; absent keys default to the system theme, with dynamic colors
     * on and notifications on.
     */
    val settingsFlow: Flow<Settings> = PreferencesStores.getPreferences(context).data.map { preferences ->
        Settings(
            theme = preferences[themeKey] ?: "system",
            dynamicColors = preferences[dynamicKey] ?: true,
            notifications = preferences[notificationsKey] ?: true
        )
    }

    suspend fun getDomainName(uid: Int): String {
        // Reads one snapshot; the key is per user, so uid 7 reads domain.7, and a missing entry
        // returns the empty-string fallback.
        return PreferencesStores.getPreferences(context).data.first()[stringPreferencesKey("domain.$uid")] ?: ""
    }

    suspend fun saveDomainName(uid: Int, name: String) {
        // Overwrites the same per-user key that getDomainName reads.
        PreferencesStores.getPreferences(context).edit { it[stringPreferencesKey("domain.$uid")] = name }
    }

    suspend fun setTheme(mode: String) {
        PreferencesStores.getPreferences(context).edit { it[themeKey] = mode }
    }

    suspend fun setDynamicColors(enabled: Boolean) {
        PreferencesStores.getPreferences(context).edit { UpdateGradeAction(0, enabled, null, this)(it) }
    }
}
