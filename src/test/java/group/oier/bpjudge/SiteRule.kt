package group.oier.bpjudge

import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.grades.AccountInfo
import app.grades.AppTheme
import app.grades.ContentItemLambda
import app.grades.ContentRepository
import app.grades.MonitorRoute
import app.grades.MonitorViewModel
import app.grades.Settings
import app.grades.ServiceContainer
import device.SoftwareKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import site.SiteServer

/** Starts the site stand-in on a free port, points the app at it and installs the device's key store. */
class SiteRule : ExternalResource() {
    lateinit var site: SiteServer

    public override fun before() {
        SoftwareKeyStore.install()
        site = SiteServer.start(0)
        System.setProperty("bpjudge.origin", site.origin())
    }

    public override fun after() = site.stop()

    /** Signs in as an earlier run of the app would: the account file and the cookies stay behind. */
    fun signIn(account: String, password: String) = runBlocking {
        val container = ServiceContainer(a6.a(RuntimeEnvironment.getApplication()))
        (container.settingsProvider.get() as ContentRepository).login(account, password, "")
    }

    fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)
}

/** Waits until a node with [text] shows. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) = waitUntil(15_000) {
    (this as SemanticsNodeInteractionsProvider).onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
}

/**
 * Test-only hook until the chapter and contest pages (J7, J9) are in: selects [domainId] and shows [route] in the running
 * MainActivity through the app's router (ContentItemLambda kind 0), as those pages' links would push it. The merge
 * replaces it with clicks through those pages.
 */
fun ActivityScenario<MainActivity>.openRoute(route: MonitorRoute, domainId: String) = onActivity { activity ->
    val viewModel = activity.scoreOwnerLazy.value as MonitorViewModel
    runBlocking { viewModel.repository.selectDomain(viewModel.pageFlow.value.first { it.id == domainId }) }
    activity.setContent {
        AppTheme(Settings("light", false, true)) {
            val session by viewModel.gradeFlow.collectAsState()
            val domain by viewModel.statusFlow.collectAsState()
            val router = ContentItemLambda(viewModel, { _: MonitorRoute -> }, session, domain!!, AccountInfo(), 0)
            u0.asFunction<(Any?, Composer, Int) -> Any?>(c1.k_2.d(7, router, currentComposer))(route, currentComposer, 0)
        }
    }
}
