package group.oier.bpjudge

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): starts the site stand-in, launches MainActivity under Robolectric pointed at it, prints
 * the texts on the screen and saves a screenshot to target/start-screen.png. Not a test (surefire's default pattern
 * leaves it out); run it with -Dtest=StartApp. -Dstart.account and -Dstart.password sign in first.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val site = SiteRule().apply { before() }
        try {
            val account = System.getProperty("start.account")
            if (account != null) site.signIn(account, System.getProperty("start.password").orEmpty())
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            var texts = emptyList<String>()
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
                texts = composeRoot(activity.window.decorView)?.let { textsOf(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            }
            println("site: ${site.site.origin()}")
            println("screen texts: $texts")
            if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return println("screenshot: only in NATIVE graphics")
            val decor = activity.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val out = File("target/start-screen.png")
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${out.absolutePath}")
        } finally {
            site.after()
        }
    }

    private fun composeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) }.orEmpty() +
            node.children.flatMap { textsOf(it) }
}
