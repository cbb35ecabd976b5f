/*
 * Covers the image screens: favouriting, downloading and writing on a category image, building a
 * quote image, the verse of the day, and the favourite quotes and images lists. Favourites are
 * read back through utils.favourites by kind. Downloads and saved edits are counted as files in
 * the activity's external Pictures folder. The quote editor's colour and size are read from the
 * EditImageViewModel held by the activity.
 */
package com.selriren.kjvapocryphabible.audiobible

import android.content.Intent
import android.os.Environment
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.selriren.kjvapocryphabible.audiobible.view.EditImageViewModel
import com.selriren.kjvapocryphabible.audiobible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ImagesTest : AppRule() {
    /**
     * Counts files in the external Pictures folder; the expected counts assume the folder starts
     * empty in each test.
     */
    private fun pictures() = rule.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.list()!!.size
    private fun favourites(kind: String) = utils.favourites(rule.activity, kind)

    @Test fun imageFavouriteDownloadAndWriteOnIt() {
        home()
        click("Faith")
        // Image 2 opens the second tile and tapping Image shows its actions; the favourite is
        // stored as the asset's file URI.
        tap("Image 2")
        tap("Image")
        tap("Favourite")
        assertEquals(listOf("file:///android_asset/faith2.png"), favourites("images"))
        click("Download")
        assertEquals(1, pictures())
        // Writing text and saving adds a second file next to the download, which is why the count
        // goes from one to two.
        click("Write on it")
        rule.onNode(hasSetTextAction()).performTextInput("Grace")
        click("Save")
        assertEquals(2, pictures())
    }

    @Test fun quoteMakerRefusesEmptyThenEditsSavesAndFavourites() {
        home()
        click("Quote maker")
        click("Next")
        assertEquals("Please type a quote first", ShadowToast.getTextOfLatestToast())
        rule.onNode(hasSetTextAction()).performTextInput("Be still")
        click("Next")
        tap("Image 3")
        rule.onNodeWithText("Be still").assertExists()
        // Asked of the activity, ViewModelProvider gives the same EditImageViewModel the screen
        // uses, so its fields show what Colour and A+ changed.
        val model = ViewModelProvider(rule.activity)[EditImageViewModel::class.java]
        val (colour, size) = model.textColor to model.textSize
        click("Colour")
        click("A+")
        assertNotEquals(colour, model.textColor)
        // One press of A+ adds 4 to textSize, so a starting size of 24 would become 28.
        assertEquals(size + 4, model.textSize)
        click("Save")
        assertEquals(1, pictures())
        tap("Favourite")
        assertEquals(listOf("Be still"), favourites("quotes"))
    }

    @Test fun verseOfTheDayShowsItsReference() {
        // The expected verse is the day of the year modulo the list size; for example, day 200
        // with 150 verses gives index 50.
        val verse = utils.list("verses").let { it[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % it.size] }
        home()
        tap("Verse image")
        tap("Image 1")
        val reference = "${verse.getString("book")} ${verse.getString("chapter")}:${verse.getString("verse")}"
        // The image text is the verse, a newline, then book chapter:verse.
        rule.onNodeWithText("${verse.getString("text")}\n$reference").assertExists()
    }

    @Test fun favouriteQuotesStepShareRemoveAndMakeImage() {
        // Favourites are set before home() so the list opens with them, in the order added: First,
        // then Second.
        utils.setFavourite(rule.activity, "quotes", "First", true)
        utils.setFavourite(rule.activity, "quotes", "Second", true)
        home()
        menu()
        click("Favourite quotes")
        rule.onNodeWithText("First").assertExists()
        rule.onNodeWithText("Previous").assertIsNotEnabled()
        click("Next")
        rule.onNodeWithText("Second").assertExists()
        rule.onNodeWithText("Next").assertIsNotEnabled()
        click("Share")
        assertEquals("Second", shadowOf(rule.activity).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
        // Removing the shown quote falls back to the one left, First.
        click("Remove")
        rule.onNodeWithText("First").assertExists()
        assertEquals(listOf("First"), favourites("quotes"))
        click("Make image")
        tap("Image 1")
        rule.onNodeWithText("First").assertExists()
    }

    @Test fun emptyFavouriteImagesSaySo() {
        home()
        menu()
        click("Favourite images")
        rule.onNodeWithText("No favourites yet").assertExists()
    }
}
