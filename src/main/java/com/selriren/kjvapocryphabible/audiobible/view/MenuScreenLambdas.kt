/*
 * Provides one shared, empty composable lambda named blank for filling a slot with nothing.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.runtime.Composable

/**
 * Emits no UI, so supplying it leaves the receiving composable slot blank.
 */
object MenuScreenLambdas {

    internal val blank: @Composable () -> Unit = { }

}
