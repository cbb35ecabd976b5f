/*
 * Holds one shared composable lambda with an empty body, so it draws nothing.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.runtime.Composable

internal object HomeTileIcon {
  /**
   * Composes no content; any slot filled with this lambda stays empty.
   */
  val lambda: @Composable () -> Unit = {

  }
}
