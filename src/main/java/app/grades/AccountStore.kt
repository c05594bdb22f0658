/*
 * Bundles an AtomicFile under the app's filesDir, a Json that writes defaults and skips unknown
 * keys, a Mutex, a state flow seeded with LocalData(), and two false-initialised flags.
 */
package app.grades

import android.content.Context
import android.util.AtomicFile
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json

class AccountStore(
    context: Context,
    val cipher: KeystoreAesCipher,
) {
    val file = AtomicFile(File(context.filesDir, "monitor.account.v2.enc"))
    val json = Json { encodeDefaults = true; ignoreUnknownKeys = true }
    val lock = Mutex()
    val account = MutableStateFlow(LocalData())
    var dirty = false
    var loaded = false
}
