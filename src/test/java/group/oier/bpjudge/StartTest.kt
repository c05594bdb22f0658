package group.oier.bpjudge

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.grades.ContentRepository
import app.grades.MonitorViewModel
import app.grades.ServiceContainer
import device.SoftwareKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import site.SiteServer

/** The app starts, creates its view model through the Hilt lookup, and the initial load restores the account. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startRestoresTheSignedInUser() {
        SoftwareKeyStore.install()
        val site = SiteServer.start(0)
        try {
            System.setProperty("bpjudge.origin", site.origin())
            val app = RuntimeEnvironment.getApplication() as App
            // An earlier run of the app signs in: the account file and the cookies stay behind.
            runBlocking {
                (ServiceContainer(a6.a(app)).contentRepositoryProvider.get() as ContentRepository).login("student", "student123", "")
            }

            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertTrue(activity.injected)
            val viewModel = activity.scoreOwnerLazy.value as MonitorViewModel
            assertSame(app.container.contentRepositoryProvider.get(), viewModel.repository)
            assertSame(viewModel, ViewModelProvider(activity)[MonitorViewModel::class.java])

            val deadline = System.currentTimeMillis() + 10_000
            while (viewModel.uiState.value.loading && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertNull(viewModel.uiState.value.error)
            assertEquals(2, viewModel.repository.user.value.uid)
            assertEquals("oier", viewModel.repository.availableDomains.value.last().id)
        } finally {
            site.stop()
        }
    }
}
