package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.runtime.Composable

internal object HomeLambda10 {
  /**
   * Emits no UI, so a composable slot given this lambda stays blank.
   */
  val lambda: @Composable () -> Unit = {

  }
}
