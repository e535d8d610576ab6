/*
 * Opens MainActivity and finishes the host activity, so back does not return to onboarding.
 */
package com.brivaza.global.alledor.ui.main.onboard

import android.content.Intent
import com.brivaza.global.alledor.ui.main.MainActivity

internal class StartMainAction(private val fragment: OnBoardingNewFragment) : () -> Unit{
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireActivity(), MainActivity::class.java))
        fragment.requireActivity().finish()
    }

}
