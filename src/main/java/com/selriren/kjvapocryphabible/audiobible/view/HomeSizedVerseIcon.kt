/*
 * Supplies a shared composable that draws the verse drawable as a white icon in a square of
 * utils.icon dp, which is 24 dp. The empty contentDescription means accessibility services read
 * out no label for it.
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

internal object HomeSizedVerseIcon {
  /**
   * Unlike HomeVerseIcon, this verse icon is fixed at utils.icon dp instead of the drawable's
   * intrinsic size.
   */
  val lambda: @Composable () -> Unit = {
    Icon(
            painter = painterResource(R.drawable.verse),
            contentDescription = "",
            modifier = Modifier.size(utils.icon.dp),
            tint = Color.White
    )
  }
}
