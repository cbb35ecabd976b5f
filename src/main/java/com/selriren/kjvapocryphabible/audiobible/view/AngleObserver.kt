package com.selriren.kjvapocryphabible.audiobible.view

/**
 * A single shared instance fits wherever a (Float) -> Unit callback is required.
 */
object AngleObserver: (Float) -> Unit{
    override fun invoke(angle: Float) {
        // Angle updates are intentionally ignored.
    }
}
