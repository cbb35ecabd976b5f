package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class ShowOptionToggle(private val showoption: Ref.ObjectRef<MutableState<Boolean>>, ): () -> Unit
{
    override fun invoke() {
        toggle()
    }

    fun toggle(){
        // Reads the ref's current element on every call, so a replaced state object still gets
        // flipped.
        if (!showoption.element.value){
            showoption.element.value = true
        }else{
            showoption.element.value = false
        }
    }
}
