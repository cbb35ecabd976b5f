/*
 * Draws the compain drawable with an empty content description. The calendar editor places it in a
 * full-width box that is 120 dp high, which the image fills on both axes.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.selriren.kjvapocryphabible.audiobible.R

object CalendarNoteImage {
    @Composable
    operator fun invoke() {
        // FillBounds stretches the drawable to the caller's bounds on both axes, so its aspect
        // ratio is not kept.
        Image(
            painter = painterResource(R.drawable.compain),
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
    }
}
