/*
 * Returns the fragment's arguments bundle, read on each invocation rather than when this object is
 * built.
 */
package com.brivaza.global.alledor.ui.main.image

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsLambda(private val fragment: Fragment) : () -> Bundle {
    public override fun invoke(): Bundle {
        val arguments = this@NavArgsLambda.fragment.getArguments()
        if (arguments != null) {
            return arguments
        } else {
            // A fragment without arguments throws here instead of yielding an empty bundle.
            throw IllegalStateException("Fragment ${this.fragment} has null arguments")
        }
    }
}
