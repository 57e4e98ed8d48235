/*
 * Renders the start screen once home data is in. It waits for any text with a degree sign, draws
 * the activity's decor view into a bitmap of the view's own size, saves it as PNG, and prints the
 * texts of the unmerged semantics tree in depth-first order.
 */
package city.onesti.app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import testing.TestPortal

/**
 * The start command of the README (not a test: surefire runs it only by name): the app under
 * Robolectric against the stand-in; it writes the start screen to target/start-screen.png and
 * prints the texts it shows.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        @BeforeClass @JvmStatic
        fun portal() {
            println("Stand-in portal: " + TestPortal.baseUrl)
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // A degree sign anywhere in a text, matched as a substring, is taken as the sign that the
        // home data has rendered.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("°", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // waitForIdle lets pending recomposition and layout finish, so the drawn bitmap matches
        // the settled frame.
        rule.waitForIdle()
        val view = rule.activity.window.decorView
        // The bitmap takes the decor view's laid-out size; createBitmap throws if the width or
        // height is zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is resolved against the working directory, and the target folder must already
        // exist or the stream cannot be opened.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Start screen written to target/start-screen.png; it shows:")
        // useUnmergedTree = true keeps every Text node separate, so merged rows print as their
        // individual texts.
        texts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println("  $it") }
    }

    /**
     * Pre-order walk: a node's own texts, or none when it has no Text property, come before those
     * of its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
