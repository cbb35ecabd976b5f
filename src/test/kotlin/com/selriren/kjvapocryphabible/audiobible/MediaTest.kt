/*
 * Covers wallpapers and videos with their favourite lists. Wallpaper actions are checked through
 * Robolectric's WallpaperManager shadow and the Pictures folder, and favourites through
 * utils.favourites. Playback is checked through the ExoPlayer held in utils.exoPlayer, which is
 * set while a video plays and null after the player is closed.
 */
package com.selriren.kjvapocryphabible.audiobible

import android.app.WallpaperManager
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.test.onNodeWithText
import com.selriren.kjvapocryphabible.audiobible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaTest : AppRule() {
    private fun favourites(kind: String) = utils.favourites(rule.activity, kind)

    @Test fun wallpaperOptionsSetDownloadAndFavourite() {
        home()
        click("Wallpapers")
        click("Evening")
        tap("Image 2")
        // Options appear only after tapping the opened image, and tapping it again hides them, as
        // checked at the end.
        rule.onNodeWithText("Set as wallpaper").assertDoesNotExist()
        tap("Image")
        click("Set as wallpaper")
        // The shadow keeps the bitmap set for the system flag, so non-null means the wallpaper
        // call went through.
        assertNotNull(shadowOf(WallpaperManager.getInstance(rule.activity)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        click("Download")
        assertEquals(1, rule.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.list()!!.size)
        tap("Favourite")
        assertEquals(listOf("file:///android_asset/wall2.png"), favourites("wallpapers"))
        tap("Image")
        rule.onNodeWithText("Set as wallpaper").assertDoesNotExist()
    }

    @Test fun favouriteWallpaperRemovedLeavesNone() {
        utils.setFavourite(rule.activity, "wallpapers", "file:///android_asset/wall1.png", true)
        home()
        menu()
        click("Favourite wallpapers")
        rule.onNodeWithText("1 of 1").assertExists()
        click("Remove")
        rule.onNodeWithText("No favourites yet").assertExists()
    }

    @Test fun videoPlaysTheChosenUriAndReleasesOnLeaving() {
        home()
        click("Videos")
        click("Psalms")
        click("Psalm 91")
        // Psalm 91 plays the clip2.wav asset and is favourited as v2; Close must release the
        // player, leaving utils.exoPlayer null.
        val player = utils.exoPlayer!!
        assertEquals(Uri.parse("file:///android_asset/clip2.wav"), player.currentMediaItem!!.localConfiguration!!.uri)
        tap("Favourite")
        assertEquals(listOf("v2"), favourites("videos"))
        tap("Close")
        rule.onNodeWithText("Psalm 23").assertExists()
        assertNull(utils.exoPlayer)
    }

    @Test fun favouriteVideoPlaysAndIsRemoved() {
        home()
        menu()
        click("Favourite videos")
        rule.onNodeWithText("No favourite videos yet").assertExists()
        back()
        // The favourite is added after the empty list was seen and left, so reopening reads it; v3
        // plays clip.wav.
        utils.setFavourite(rule.activity, "videos", "v3", true)
        click("Favourite videos")
        click("Play")
        assertEquals(Uri.parse("file:///android_asset/clip.wav"), utils.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri)
        back()
        // After back from the player, Remove empties the video favourites and the screen returns
        // to the menu, where About us shows.
        click("Remove")
        assertEquals(emptyList<String>(), favourites("videos"))
        rule.onNodeWithText("About us").assertExists()
    }
}
