/*
 * Exposes the search icon as a value of type @Composable () -> Unit, so it can be passed straight
 * to any slot parameter of that type. Its contentDescription is empty, so screen readers announce
 * no label for it, and its size follows utils.icon.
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

internal object HomeSearchIcon {
  /**
   * Held in an object, so callers share one lambda instance; draws the search drawable tinted
   * white at utils.icon dp.
   */
  val lambda: @Composable () -> Unit = {
    Icon(
            painter = painterResource(R.drawable.search),
                    contentDescription = "",
                    modifier = Modifier.size(utils.icon.dp),
                    tint = Color.White
    )
  }
}
