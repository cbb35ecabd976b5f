package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.runtime.Composable

/**
 * Emits no UI, so passing it leaves that composable slot blank.
 */
object `ComposableSingletons$ModelBottomSheetSingleSwipeKt` {

    // Start of the lambda chain for ModelBottomSheetSingleSwipe.kt
    internal val lambda_1: @Composable () -> Unit = { }
    // End of the lambda chain for ModelBottomSheetSingleSwipe.kt

}
