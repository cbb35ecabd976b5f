/*
 * Provides the white more icon shown inside the home top bar's menu button, which navigates to
 * MenuScreen.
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

/**
 * Its content description is empty, and the enclosing IconButton supplies the "Menu" description
 * through semantics.
 */
internal object HomeMoreIcon {
  /**
   * The white tint recolors every opaque pixel of the more drawable, and the icon is fixed at
   * utils.icon dp on both sides.
   */
  val lambda: @Composable () -> Unit = {
    Icon(
            painter = painterResource(R.drawable.more),
            contentDescription = "",
            modifier = Modifier.size(utils.icon.dp),
            tint = Color.White
    )
  }
}
