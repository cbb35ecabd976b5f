/*
 * Connects the image-editor route to Imageedit. The route has two required path arguments and
 * three optional query ones. invoke reads all five by key and passes them in Imageedit's parameter
 * order, with the view model inserted after indexText. The view model is the activity-scoped
 * instance, so its state lasts beyond this destination's composition. For
 * Imageedit/2/7?booknum=1&chapternum=3, the values are "2", "7", "1", "3", and null for verseText.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.EditImageViewModel
import com.selriren.kjvapocryphabible.audiobible.view.utils
import com.selriren.kjvapocryphabible.audiobible.view.verseeditor.Imageedit

/**
 * Constructor order differs from most siblings: navController comes before mainActivity here.
 */
internal class SetUpNavigationImageEditorScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val viewmodel: EditImageViewModel,
) {

    /**
     * All five reads use !!, so an entry without arguments throws; a missing key passes null
     * through to Imageedit.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Imageeditor is not a closing tag, so Back from the editor pops one entry.
        utils.setScreenBackCondition("Imageeditor")
        val index = it.arguments!!.getString("index")
        val indexText = it.arguments!!.getString("indextext")
        // The three query arguments are declared nullable in MainActivity, so these reads return
        // null whenever a caller leaves them out of the route.
        val bookNum = it.arguments!!.getString("booknum")
        val chapterNum = it.arguments!!.getString("chapternum")
        val verseText = it.arguments!!.getString("BibleViewModels")
        // The same viewmodel instance, held by this object, is passed on every recomposition.
        Imageedit(
            navController, mainActivity, index, indexText, viewmodel, bookNum,
            chapterNum, verseText
        )
    }
}
