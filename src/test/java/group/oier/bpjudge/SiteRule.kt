package group.oier.bpjudge

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.grades.ContentRepository
import app.grades.ServiceContainer
import device.SoftwareKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import site.SiteServer

/**
 * Starts the site stand-in on a free port, points the app at it, installs the device's key store and starts the
 * manifest's content providers, as Android does before the app runs (Robolectric 4.18.1 does not; JLaTeXMath's
 * provider gives it the context its fonts are read through).
 */
class SiteRule : ExternalResource() {
    lateinit var site: SiteServer

    public override fun before() {
        SoftwareKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        site = SiteServer.start(0)
        System.setProperty("bpjudge.origin", site.origin())
    }

    public override fun after() = site.stop()

    /**
     * Signs in as an earlier run of the app would: the account file and the cookies stay behind; 北京编程训练营
     * (domain `system`) is the preferred domain where the user has it.
     */
    fun signIn(account: String, password: String) = runBlocking {
        val container = ServiceContainer(a6.a(RuntimeEnvironment.getApplication()))
        val repository = container.contentRepositoryProvider.get() as ContentRepository
        repository.login(account, password, "")
        repository.availableDomains.value.firstOrNull { it.id == "system" }?.let { repository.selectDomain(it) }
    }

    fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)
}

/** Waits until a node with [text] shows. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) = waitUntil(15_000) {
    (this as SemanticsNodeInteractionsProvider).onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
}

/** Waits until the sign-in form shows and takes input (its fields are disabled while a task runs). */
fun ComposeTestRule.waitForSignInForm() = waitUntil(15_000) {
    (this as SemanticsNodeInteractionsProvider).onAllNodes(hasText("用户名") and isEnabled()).fetchSemanticsNodes().isNotEmpty()
}
