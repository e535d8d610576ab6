/*
 * Save button handler: logs a tutorial or regular save event based on the args type, then saves
 * directly or first requests the fragment's permissions.
 */
package com.brivaza.global.alledor.ui.main.image

import com.brivaza.global.alledor.util.logFirebaseEvent

class ImageResultFragmentSaveAction(
    private val fragment: ImageResultFragment
) : () -> Unit {
    override fun invoke() {

        if (fragment.args.type == "first") {
            "Tutorial_Click_Save".logFirebaseEvent()
        } else {
            "Image_Click_Save".logFirebaseEvent()
        }

        if (!fragment.hasPermissions())

            fragment.requestPermissionLauncher.launch(fragment.PERMISSIONS)
        else {
            fragment.save()
        }
    }
}
