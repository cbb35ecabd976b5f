/*
 * Walks a calendar note through its life on day 15 and checks the SharedPreferences file named
 * calendar, whose stored values are the note titles. Saving with no title only shows a toast, and
 * a saved day is labelled with a trailing bullet. After typed edits, Cancel and Close both leave
 * the stored title unchanged, and Delete empties the file and restores the plain day label.
 */
package com.selriren.kjvapocryphabible.audiobible

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CalendarTest : AppRule() {
    /**
     * Reads every stored value whatever its key, so the assertions depend only on the titles, not
     * on how days are keyed.
     */
    private fun notes() = rule.activity.getSharedPreferences("calendar", Context.MODE_PRIVATE).all.values.toList()

    @Test fun noteIsSavedKeptCancelledAndDeleted() {
        home()
        click("Calendar")
        click("15")
        click("Save changes")
        assertEquals("Type a title first: nothing was saved", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Any>(), notes())
        rule.onNode(hasSetTextAction()).performTextInput("Fast")
        click("Save changes")
        // Back and Dismiss return to home, so reopening Calendar shows what was stored rather than
        // the dialog's own state.
        back()
        click("Dismiss")
        click("Calendar")
        click("15 •")
        rule.onNodeWithText("Fast").assertExists()
        rule.onNode(hasSetTextAction()).performTextInput(" and pray")
        click("Cancel")
        click("15 •")
        rule.onNode(hasSetTextAction()).performTextInput(" and pray")
        click("Close")
        assertEquals(listOf("Fast"), notes())
        click("15 •")
        click("Delete")
        rule.onNodeWithText("15").assertExists()
        assertEquals(emptyList<Any>(), notes())
    }
}
