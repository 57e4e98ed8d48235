/*
 * Covers the checks made before a complaint leaves the device. One test submits through
 * ComplaintViewModel with a blank description and confirms that the portal's sesizari count did
 * not move. The other drives ReportSubmitAction directly with a recording submit lambda. It checks
 * which fallbacks fill blank fields and that a quick second call sends nothing more.
 */
package app.report.ui

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dashboard.ComplaintForm
import app.dashboard.ComplaintViewModel
import app.dashboard.SubmitResult
import kotlinx.serialization.json.jsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.TestPortal

@RunWith(AndroidJUnit4::class)
class ReportRulesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun portal() {
            TestPortal.baseUrl
        }
    }

    /**
     * Counts the sesizari the portal holds; comparing the count before and after shows whether a
     * request was sent.
     */
    private fun sentCount() = TestPortal.get("/sesizari")["sesizari"]!!.jsonArray.size

    @Test
    fun blankDescriptionIsRefusedBeforeAnyRequest() {
        val before = sentCount()
        val viewModel = ComplaintViewModel()
        // ComplaintForm takes name, email, phone, location, description and category in that
        // order; here the description (a space, a newline and a space) is blank, and so are the
        // email and phone.
        viewModel.submitComplaint(ComplaintForm("Ion", "", "", "Strada Noua", " \n ", "drumuri"), emptyList())
        assertEquals(SubmitResult(false, "Adaugă o descriere a problemei."), viewModel.submitResult.value)
        // Runs any work posted to the main looper, so the submitting flag is read after that work
        // has settled.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.submitting.value)
        // An unchanged count shows the refusal happened before any request.
        assertEquals(before, sentCount())
    }

    @Test
    fun blankNameEmailAndLocationGetFallbacksAndASecondTapWaits() {
        val sent = mutableListOf<ComplaintForm>()
        // A focus manager that does nothing, so the action can run outside a composition.
        val noFocus = object : FocusManager {
            override fun clearFocus(force: Boolean) {}
            override fun moveFocus(focusDirection: FocusDirection) = false
        }
        // The states are passed in an order different from ComplaintForm's: after the flag come
        // name (a space), email (empty), phone, category, location (a tab), description and
        // photos.
        val submit = ReportSubmitAction(
            noFocus, { form, _ -> sent += form }, mutableStateOf(false), mutableStateOf(" "), mutableStateOf(""),
            mutableStateOf("0700 000 300"), mutableStateOf("iluminat"), mutableStateOf("\t"), mutableStateOf("Stalp cazut"),
            mutableStateOf(emptyList()), ApplicationProvider.getApplicationContext(),
        )
        // Two calls in a row leave one recorded form, so the second call does not reach the submit
        // lambda.
        submit()
        submit()
        // Blank name, email and location are replaced by fixed fallbacks, and whitespace-only
        // values count as blank.
        assertEquals(
            listOf(ComplaintForm("Anonim", "anonim@reports.example", "0700 000 300", "Sampletown", "Stalp cazut", "iluminat")),
            sent,
        )
    }
}
