/*
 * Provides a composable lambda that emits no UI when invoked.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.runtime.Composable

val afterSubscriptionContent: @Composable () -> Unit = {
}
