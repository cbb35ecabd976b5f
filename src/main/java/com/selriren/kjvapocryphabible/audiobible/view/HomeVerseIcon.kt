/*
 * Supplies a shared composable that draws the verse drawable tinted white, at whatever size Icon
 * gives it when no modifier is passed. Its empty contentDescription gives accessibility services
 * no label to read.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.selriren.kjvapocryphabible.audiobible.R

internal object HomeVerseIcon {
  /**
   * With no size modifier, this icon takes the verse drawable's own size, unlike HomeSizedVerseIcon.
   */
  val lambda: @Composable () -> Unit = {
    Icon(
            painter = painterResource(R.drawable.verse),
                    contentDescription = "",
                    tint = Color.White
    )
  }
}
