/*
 * Collects ready-made composable lambdas for a home menu screen in one object. Three fields only
 * point at lambdas held elsewhere. imageLoading reads the state of Coil's painter to show either a
 * centred spinner or the loaded image.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

/**
 * Each val is one shared lambda instance, reused across recompositions instead of a new lambda
 * being built each time.
 */
object MenuScreenHomeLambdas {

    /**
     * Points at menuScreenHomeImageContent, so this field and that one are the same lambda object.
     */
    internal val imageContent: @Composable SubcomposeAsyncImageScope.() -> Unit = menuScreenHomeImageContent

    /**
     * Aliases of the icon objects' lambdas, so any change to those icons changes what these fields
     * draw.
     */
    internal val searchIcon: @Composable () -> Unit = HomeSearchIcon.lambda

    internal val playIcon: @Composable () -> Unit = HomePlayIcon.lambda

    /**
     * Shows a centred spinner until the image is ready; Error is handled like Loading, so a failed
     * load keeps the spinner visible.
     */
    internal val imageLoading: @Composable SubcomposeAsyncImageScope.() -> Unit = {
        val state = painter.state
        if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
            // fillMaxSize with centred alignment places the spinner in the middle of the image
            // slot.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            // Any other state, including Success, draws the painter's content.
            SubcomposeAsyncImageContent()
        }
    }

}
