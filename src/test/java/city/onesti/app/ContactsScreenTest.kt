/*
 * Opens the contacts screen and checks the emergency line and the section headings. It then taps a
 * contact to dial and taps the email contact with activity checks on. Last, it opens and closes
 * the terms dialog.
 */
package city.onesti.app

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.TestPortal
import testing.openMenuItem

@RunWith(AndroidJUnit4::class)
class ContactsScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun portal() {
            TestPortal.baseUrl
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun contactsDialAndTermsDialogOpensAndCloses() {
        rule.openMenuItem("Contacte si numere utile")
        rule.onNodeWithText("Urgente: 112").assertExists()
        listOf("Administratie", "Utilitati", "Transport & Info", "Institutii & Servicii", "Legal").forEach {
            rule.onNodeWithText(it).assertExists()
        }

        rule.onNodeWithText("Primaria Onesti").performScrollTo().performClick()
        val dial = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent carries the number with no spaces.
        assertEquals("tel:0234313011", dial.dataString)

        // without an email app, "Contact" does nothing
        shadowOf(rule.activity.application).checkActivities(true)
        // Passes only if the screen catches the ActivityNotFoundException that Robolectric now
        // throws.
        rule.onNodeWithText("Contact").performScrollTo().performClick()

        rule.onNodeWithText("Termeni si conditii").performScrollTo().performClick()
        // The phrase is matched as part of a longer text node.
        rule.onNodeWithText("Limitarea raspunderii", substring = true).assertExists()
        rule.onNodeWithText("Inchide").performScrollTo().performClick()
        // After Inchide the terms text is gone, so the dialog has closed.
        rule.onNodeWithText("Limitarea raspunderii", substring = true).assertDoesNotExist()
    }
}
