/*
 * Gives callers the app's single preferences DataStore.
 */
package app.grades

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate creates one store per process, named preferences.
 */
val Context.preferences: DataStore<Preferences> by preferencesDataStore(name = "preferences")

object PreferencesStores {
    fun getPreferences(context: Context): DataStore<Preferences> = context.preferences
}
