/*
 * Handles the back tap on the generate-photo screen: logs an analytics event, then pops the
 * fragment's navigation back stack.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

import android.view.View
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.util.logFirebaseEvent

internal class BackClickListener(private val fragment: GeneratePhotoFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        logFirebaseEvent(null, "ITA_GP_Click_Back")
        fragment.findNavController().popBackStack()
    }
}
