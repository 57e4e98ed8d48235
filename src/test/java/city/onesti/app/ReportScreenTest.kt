/*
 * Exercises the Sesizari screen against the portal. The first test fills in a new report, attaches
 * one gallery photo and one camera photo, sends it, and reads the stored record back over HTTP.
 * The second test sends a form without a category and expects the portal's refusal shown on the
 * form. Gallery and camera never run: Robolectric records each started activity, and the test
 * answers it with receiveResult after writing a small PNG. The description is made unique because
 * every test in the JVM posts to the same portal, which keeps posted reports in memory.
 */
package city.onesti.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.net.URL
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.TestPortal
import testing.openMenuItem

@RunWith(AndroidJUnit4::class)
class ReportScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun portal() {
            TestPortal.baseUrl
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * True when at least one merged node has exactly this text; it never throws, so it fits
     * waitUntil.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Writes an 8x8 ARGB PNG at full quality into the given file and returns that same File, so it
     * can be used inline.
     */
    private fun png(file: File) = file.apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun sendsASesizareWithPhotosFromGalleryAndCamera() {
        val activity = rule.activity
        val shadow = shadowOf(activity)
        rule.openMenuItem("Sesizari")
        rule.waitUntil(10_000) { shown("Groapa mare in carosabil, langa trecerea de pietoni.") }
        val list = rule.onNode(hasScrollToNodeAction())
        // Scrolling to this older seeded report proves the list holds it; performScrollToIndex(0)
        // then returns the list to its top.
        list.performScrollToNode(hasText("Gunoiul nu a fost ridicat de o saptamana."))
        list.performScrollToIndex(0)

        // nanoTime makes the text unique, so the single() lookup below matches only this run's
        // report.
        val description = "Banca rupta in parc " + System.nanoTime()
        rule.onNodeWithContentDescription("Sesizare noua").performClick()
        // The first node that accepts text input is taken as the description field.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(description)
        rule.onNodeWithText("Iluminat").performClick()
        // the gallery hands back an image file the test wrote
        rule.onNodeWithText("Galerie").performScrollTo().performClick()
        // The gallery intent is only recorded, not launched, so the test delivers its result
        // itself.
        val pick = shadow.nextStartedActivityForResult.intent
        val picked = png(File(activity.cacheDir, "picked.png"))
        // The result carries a file: URI to the PNG just written as its data.
        shadow.receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The counter reaching 1/4 confirms that the picked image was attached.
        rule.waitUntil(5_000) { shown("1/4 imagini") }
        // the camera writes into the file the app hands it, once the permission is granted
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        rule.onNodeWithText("+ Foto").performScrollTo().performClick()
        val capture = shadow.nextStartedActivityForResult.intent
        // The app hands the camera a target URI in EXTRA_OUTPUT. The test writes the PNG into
        // cacheDir under that URI's last path segment, which is where it expects the URI to
        // resolve.
        val output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        png(File(activity.cacheDir, output.lastPathSegment!!))
        // The result intent is empty because, with EXTRA_OUTPUT, the image exists only in the
        // output file.
        shadow.receiveResult(capture, Activity.RESULT_OK, Intent())
        rule.waitUntil(5_000) { shown("2/4 imagini") }

        rule.onNodeWithText("Trimite").performClick()
        rule.waitUntil(10_000) { shown("Sesizare trimisă!") }
        // GET /api/sesizari on PortalStub returns every stored report, newest created_at first.
        // single() fails unless exactly one of them has this run's description.
        val sent = TestPortal.get("/sesizari")["sesizari"]!!.jsonArray.map { it.jsonObject }
            .single { it["description"]?.jsonPrimitive?.content == description }
        assertEquals("iluminat", sent["category"]!!.jsonPrimitive.content)
        // PortalStub stores one /uploads/sesizare_<id>_<n>.jpg path per non-empty file part and
        // joins them with commas, so two photos give two paths.
        val paths = sent["image_path"]!!.jsonPrimitive.content.split(',')
        assertEquals(2, paths.size)
        // Upload paths start at the server root, so /api is cut from baseUrl before each path is
        // fetched. The stub serves the stored bytes there, and an empty or missing file would
        // fail.
        paths.forEach { assertTrue(URL(TestPortal.baseUrl.removeSuffix("/api") + it).readBytes().isNotEmpty()) }

        rule.onNodeWithText("OK").performClick()
        rule.waitUntil(5_000) { !shown("Sesizare trimisă!") }
        // Once the dialog is closed, the list must come to show the new report's description.
        rule.waitUntil(10_000) { shown(description) }
    }

    @Test
    fun aRefusedSesizareShowsTheMessageOnTheForm() {
        rule.openMenuItem("Sesizari")
        rule.onNodeWithContentDescription("Sesizare noua").performClick()
        // Only a description is typed and no category is picked, so PortalStub answers 400 with
        // its message that both fields are required.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("Banca rupta")
        rule.onNodeWithText("Trimite").performClick()
        // the form covers the screen: the portal's refusal shows on it, beside the send button
        val onForm = hasText("Descrierea si categoria sunt obligatorii.") and hasAnyAncestor(hasAnyDescendant(hasText("Trimite")))
        rule.waitUntil(10_000) { rule.onAllNodes(onForm).fetchSemanticsNodes().isNotEmpty() }
    }
}
