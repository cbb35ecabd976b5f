/*
 * Connects the textquoteseditor/{imagecategoryid}/{imagecategoryname}/{index} route to
 * textquoteseditor. invoke tags the back condition, reads the three path arguments as non-null
 * strings, and passes them in path order after the activity and controller.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.TextQuotes.textquoteseditor
import com.selriren.kjvapocryphabible.audiobible.view.utils

internal class SetUpNavigationTextQuotesEditorScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("textquoteseditor")
        // Missing arguments or keys never throw here; they become the four-character string
        // "null", which textquoteseditor receives. The index key, not indextext, is read.
        val imageCategoryId = it.arguments?.getString("imagecategoryid").toString()
        val imageCategoryName = it.arguments?.getString("imagecategoryname").toString()
        val indexText = it.arguments?.getString("index").toString()
        // For textquoteseditor/7/Hope/2, the call receives "7", "Hope" and "2".
        textquoteseditor(
            mainActivity,
            navController,
            imageCategoryId,
            imageCategoryName,
            indexText
        )
    }
}
