/*
 * Embeds the player view from utils in Compose and ties the player's lifetime to the composition,
 * and supplies a black close icon sized from utils.size25.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.selriren.kjvapocryphabible.audiobible.R

val audiobiblePlayer: @Composable () -> Unit = {
    AndroidView(factory = { utils.playerView!! })

    DisposableEffect(Unit) {
        // Keyed on Unit, so prepare runs once on entry. utils.playerView and utils.exoPlayer must
        // both be set beforehand, because the !! operator throws on null.
        utils.exoPlayer!!.prepare()
        onDispose {
            utils.exoPlayer!!.release()

            // After release the reference is cleared, so a later composition needs a new player
            // assigned first.
            utils.exoPlayer = null
        }
    }
}

val audiobibleCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.closecircle),
        tint = Color.Black,
        contentDescription = null,
        modifier = Modifier.size(utils.size25.dp),
    )
}
