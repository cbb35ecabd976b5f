/*
 * Holds one composable that draws the festival image through Coil's rememberAsyncImagePainter. The
 * model is read from utils.content each time it composes, so utils.content must be loaded before
 * this is shown, or the lateinit read throws.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter

/**
 * Stretches utils.festivalimage to fill its bounds, ignoring aspect ratio. The null
 * contentDescription hides it from accessibility services.
 */
object NextLambdas {

    internal val festivalImage: @Composable () -> Unit = {
        Image(
            painter = rememberAsyncImagePainter(model = utils.festivalimage),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }

}
