/*
 * Draws the compain drawable with an empty content description, filling whatever size the caller's
 * layout gives it.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.selriren.kjvapocryphabible.audiobible.R

/**
 * It takes no modifier, so its size comes only from the constraints of its parent.
 */
object CalendarSecondNoteImage {
    @Composable
    operator fun invoke() {
        // Same image as CalendarNoteImage. FillBounds scales width and height independently, so
        // it distorts when the bounds differ in shape.
        Image(
            painter = painterResource(R.drawable.compain),
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
    }
}
