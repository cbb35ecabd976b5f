/*
 * Checks the screens reached from home and the menu that show text or hand off to other apps:
 * prayers, About us, terms, privacy and subscription. Intents the app starts are read back through
 * Robolectric's shadow of the activity, and toasts through ShadowToast. The subscription result
 * follows the Billing object's paid flag, which one test sets and always restores.
 */
package com.selriren.kjvapocryphabible.audiobible

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.selriren.kjvapocryphabible.audiobible.billing.Billing
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InfoTest : AppRule() {
    /**
     * Takes the next intent the activity started off Robolectric's queue, so successive calls see
     * the intents in the order they were started.
     */
    private fun started() = shadowOf(rule.activity).nextStartedActivity

    @Test fun prayerIsReadAndShared() {
        home()
        click("Miracle prayers")
        click("Prayer for Peace")
        rule.onNodeWithText("The LORD bless thee", substring = true).assertExists()
        click("Share")
        // The shared text is the prayer title, a newline, then the prayer body.
        assertEquals(true, started().getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Prayer for Peace\nThe LORD bless thee"))
    }

    @Test fun aboutUsFeedbackShareAndRate() {
        home()
        menu()
        click("About us")
        rule.onNodeWithText("Version 1.0").assertExists()
        click("Share the app")
        assertEquals(Intent.ACTION_SEND, started().action)
        click("Rate the app")
        assertEquals(
            "https://play.google.com/store/apps/details?id=com.selriren.kjvapocryphabible.audiobible",
            started().dataString
        )
        // Send with an empty message only shows a toast. With text it starts a SENDTO intent with
        // a bare mailto: address, a fixed subject and the message as body.
        click("Feedback")
        click("Send")
        assertEquals("Please write a message first", ShadowToast.getTextOfLatestToast())
        rule.onNode(hasSetTextAction()).performTextInput("Thank you")
        click("Send")
        val mail = started()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals("Feedback from AboutUs", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Thank you", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test fun termsAndPrivacyShowTheirText() {
        home()
        menu()
        click("Terms and conditions")
        rule.onNodeWithText(rule.activity.getString(R.string.terms_text)).assertExists()
        back()
        click("Privacy policy")
        rule.onNodeWithText(rule.activity.getString(R.string.privacy_text)).assertExists()
    }

    @Test fun subscriptionReportsTheBillingAnswer() {
        home()
        menu()
        click("Subscription")
        // There are two Subscribe buttons: the first is pressed while Billing answers unpaid, the
        // second after paid is set.
        rule.onAllNodesWithText("Subscribe")[0].performClick()
        rule.onNodeWithText("Not subscribed: unpaid").assertExists()
        // Billing is a process-wide object, so the finally block resets paid; otherwise later
        // tests would see a paid state.
        Billing.paid = true
        try {
            rule.onAllNodesWithText("Subscribe")[1].performClick()
            rule.onNodeWithText("Subscribed").assertExists()
        } finally {
            Billing.paid = false
        }
    }
}
