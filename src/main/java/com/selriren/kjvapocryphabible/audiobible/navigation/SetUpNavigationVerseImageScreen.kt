/*
 * Connects the quotesImagecategory/{index}/{booknum}/{chapternum}/{BibleViewModels} route to
 * verseimage. invoke tags the back condition and reads all four path arguments. It passes them in
 * path order, so each value fills exactly one path segment.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.utils
import com.selriren.kjvapocryphabible.audiobible.view.verseeditor.verseimage

internal class SetUpNavigationVerseImageScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * Expects the entry to carry arguments; each !! throws NullPointerException when it has none.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // This tag differs from the quotesImage destination's tag, although both compose
        // verseimage.
        utils.setScreenBackCondition("quotesImagecategory")
        val index = it.arguments!!.getString("index")
        val bookNum = it.arguments!!.getString("booknum")
        val chapterNum = it.arguments!!.getString("chapternum")
        // A missing key yields null rather than throwing, and that null is passed on to verseimage
        // as is.
        val verseText = it.arguments!!.getString("BibleViewModels")
        // For quotesImagecategory/1/5/3/abc, the call receives "1", "5", "3" and "abc".
        verseimage(
            mainActivity,
            navController,
            index,
            bookNum,
            chapterNum,
            verseText
        )
    }
}
