/*
 * Drives the app through Robolectric with a Compose rule on MainActivity. AppRule gives every test
 * class shared steps: get past the splash and banner, click by text or by content description,
 * open the menu and press back. Each step waits for idle, so the next assertion sees the settled
 * screen. AppTest checks the first screen and the path from home to the menu, back home and out of
 * the app.
 */
package com.selriren.kjvapocryphabible.audiobible

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starts the app as a user does: the splash, then home with its banner dismissed. */
abstract class AppRule {
    /**
     * Each test gets a fresh MainActivity from this rule, and the helpers and subclass assertions
     * reach the UI and rule.activity through it.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Called first by tests that need home: it clicks Next on the splash, then Dismiss on the
     * banner.
     */
    fun home() {
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Dismiss").performClick()
    }

    fun click(text: String) {
        // The scroll is tried first so a node below the fold can be clicked. runCatching drops the
        // failure when the node cannot scroll, and the click still runs.
        rule.onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()
        rule.waitForIdle()
    }

    /**
     * Finds icons by content description and, unlike click, does not try to scroll.
     */
    fun tap(description: String) {
        rule.onNodeWithContentDescription(description).performClick()
        rule.waitForIdle()
    }

    fun menu() = tap("Menu")

    fun back() {
        // Back goes through the activity's dispatcher on the UI thread, so back handlers and the
        // default finish run as for a real back press.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }
}

@RunWith(RobolectricTestRunner::class)
class AppTest : AppRule() {
    /** The README's start command: prints what the first screen shows. */
    @Test fun start() {
        rule.onNodeWithText("Next").assertIsDisplayed()
        println(rule.onRoot().printToString())
    }

    @Test fun splashReachesHomeThenMenuAndBack() {
        home()
        rule.onNodeWithText("Verse of the day").assertIsDisplayed()
        rule.onNodeWithText("Faith").assertIsDisplayed()
        menu()
        rule.onNodeWithText("About us").assertIsDisplayed()
        // Back from the menu returns home, where the banner shows again and must be dismissed; a
        // second back at home finishes the activity.
        back()
        click("Dismiss")
        rule.onNodeWithText("Verse of the day").assertIsDisplayed()
        assertFalse(rule.activity.isFinishing)
        back()
        assertTrue(rule.activity.isFinishing)
    }
}
