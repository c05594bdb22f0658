package app.grades

import device.SoftwareKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import site.SiteServer
import site.Totp

/** Sign-in, session and account through ServiceContainer's objects against the site stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var site: SiteServer

    @Before
    fun start() {
        SoftwareKeyStore.install()
        site = SiteServer.start(0)
        System.setProperty("bpjudge.origin", site.origin())
    }

    @After
    fun stop() = site.stop()

    private fun repository() =
        ServiceContainer(a6.a(RuntimeEnvironment.getApplication())).contentRepositoryProvider.get() as ContentRepository

    private fun failure(block: suspend () -> Unit): ProblemLoadException =
        runCatching { runBlocking { block() } }.exceptionOrNull() as ProblemLoadException

    @Test
    fun signInSurvivesRebuildingTheObjects() = runBlocking {
        repository().login("student", "student123", "")
        val restored = repository()
        restored.refreshUser()
        assertEquals(Session(2, "student", 2), restored.user.value)
        assertEquals(listOf("system", "oier"), restored.availableDomains.value.map { it.id })
    }

    @Test
    fun signInErrors() {
        val repository = repository()
        assertEquals("请输入账号和密码。", failure { repository.login("student", "", "") }.detail)
        assertEquals("账号或密码不正确。", failure { repository.login("student", "wrong", "") }.detail)
        val needsCode = failure { repository.login("tfauser", "tfa12345", "") }
        assertTrue(needsCode is AuthError)
        assertEquals("验证码无效或已过期，请重新输入。", failure { repository.login("tfauser", "tfa12345", "000000") }.detail)
        assertEquals(
            "该账号仅支持安全密钥验证，请先在本站设置动态验证码后使用客户端。",
            failure { repository.login("keyuser", "key12345", "") }.detail,
        )
        runBlocking { repository.login("tfauser", "tfa12345", Totp.now("JBSWY3DPEHPK3PXP")) }
        assertEquals(4, repository.user.value.uid)
    }

    @Test
    fun expiredSessionResetsTheUser() = runBlocking {
        val repository = repository()
        repository.login("student", "student123", "")
        site.expireSessions()
        val expired = failure { repository.listDocuments(true, 1, "") }
        assertTrue(expired.loggedOut)
        assertEquals(Session(), repository.user.value)
    }

    @Test
    fun preferredDomainIsKeptPerUser() = runBlocking {
        val repository = repository()
        repository.login("student", "student123", "")
        repository.selectDomain(repository.availableDomains.value.first { it.id == "oier" })
        repository.logout()
        repository.login("teacher", "teacher123", "")
        assertEquals("system", repository.currentDomain.value?.id)
        repository.logout()
        repository.login("student", "student123", "")
        assertEquals("oier", repository.currentDomain.value?.id)
    }
}
