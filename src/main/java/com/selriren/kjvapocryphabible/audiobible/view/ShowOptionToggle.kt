/*
 * Flips a shared Compose boolean state each time this object is called as a no-argument function.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.runtime.MutableState

class ShowOptionToggle(private val showoption: MutableState<Boolean>, ): () -> Unit
{
    override fun invoke() {
        toggle()
    }

    fun toggle(){
        // A false value becomes true and a true value becomes false, and composables reading the
        // state recompose.
        if (!showoption.value){
            showoption.value = true
        }else{
            showoption.value = false
        }
    }
}
