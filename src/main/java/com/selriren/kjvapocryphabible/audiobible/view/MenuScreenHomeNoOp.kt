package com.selriren.kjvapocryphabible.audiobible.view

/**
 * Callback for the home menu screen that does nothing.
 */
internal object MenuScreenHomeNoOp : () -> Unit {
    /**
     * Shared singleton; calling it any number of times has no effect.
     */
    override fun invoke() = Unit
}
