/*
 * Connects the quotesImage/{indextext} route to verseimage. invoke tags the back condition, reads
 * four keys from the entry, and passes them in verseimage's order, with indextext in the index
 * slot. Only indextext is declared in that route pattern, so with only the route's own argument in
 * the bundle, the other three arrive as null.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.utils
import com.selriren.kjvapocryphabible.audiobible.view.verseeditor.verseimage

/**
 * The activity comes before the controller, the same order verseimage takes them.
 */
internal class SetUpNavigationQuotesImageScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // The tag is quotesImage, not the verse route's quotesImagecategory, so the two uses of
        // verseimage can be told apart.
        utils.setScreenBackCondition("quotesImage")
        // These four use !! and throw if arguments is null; absent keys still give null strings.
        val indexText = it.arguments!!.getString("indextext")
        val bookNum = it.arguments!!.getString("booknum")
        val chapterNum = it.arguments!!.getString("chapternum")
        val verseText = it.arguments!!.getString("BibleViewModels")

        // Same verseimage as the verse image route, but fed indextext in the index position.
        verseimage(
            mainActivity,
            navController,
            indexText,
            bookNum,
            chapterNum,
            verseText
        )
    }
}
