package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.runtime.Composable

/**
 * Emits no UI, so supplying it leaves the receiving composable slot blank.
 */
object `ComposableSingletons$MenuScreenKt` {

    // Start of the lambda chain for menuScreen.kt
    internal val lambda_1: @Composable () -> Unit = { }
    // End of the lambda chain for menuScreen.kt

}
