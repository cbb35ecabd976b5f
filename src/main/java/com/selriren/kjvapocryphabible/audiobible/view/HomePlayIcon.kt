/*
 * Supplies one shared composable lambda that draws the play drawable as a white Material icon in a
 * square of utils.icon dp, which is 24 dp. The empty contentDescription leaves the icon with no
 * spoken label for accessibility services.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selriren.kjvapocryphabible.audiobible.R

internal object HomePlayIcon {
  /**
   * Draws the same play drawable as HomeSecondPlayIcon, but a change here does not reach that copy.
   */
  val lambda: @Composable () -> Unit = {
    Icon(
            painter = painterResource(R.drawable.play),
            contentDescription = "",
            modifier = Modifier.size(utils.icon.dp),
            tint = Color.White
    )
  }
}
