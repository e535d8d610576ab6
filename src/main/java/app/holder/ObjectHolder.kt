/*
 * Adapts one stored screen object to several callback interfaces, so a single instance can be
 * handed out as a dismiss, index, view or album listener. Each override casts target to the one
 * screen type it serves (an image-to-image fragment, a multi-result fragment, an image picker
 * dialog or a prompt-editing fragment), so target must be that type before the matching callback
 * runs. Album and camera events are forwarded to the fragment's own album listener, exit-popup
 * choices on the result screen lead to saving or leaving behind ads, and prompt picks update the
 * prompt text field.
 */
package app.holder

import albumcallback.AlbumActionListener
import android.content.Context
import com.brivaza.global.alledor.util.showRewardedAd
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultSuccessMultiFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.EditPromptImageFragment
import com.brivaza.global.alledor.ui.main.i2a.ImgToImgFragment
import app.ads.AdCallbackAction
import app.ads.AppHelper
import app.events.ViewListener
import app.ui.events.DismissCallback
import app.feedback.ImagePickerDialog
import app.banana.handlers.ResultSuccessActionHandler
import app.ui.events.IndexCallback
import analytics.Analytics

class ObjectHolder : DismissCallback, IndexCallback, ViewListener, AlbumActionListener {
    /**
     * Public and mutable, so target can be swapped after construction; every callback reads it at
     * call time.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }


    override fun onCameraClick() {
        (target as ImgToImgFragment).albumListener.onCameraClick()
    }

    override fun onRefresh2() {
        Analytics.logEvent("MI_popup_exit_click_save", null)
        val flowStep = AppHelper.flowStep
        val fragment = target as ResultSuccessMultiFragment
        val context: Context = fragment.requireContext()
        val permissions = AppHelper.storagePermissions
        // Without storage permission only the permission request is launched and no ad is shown in
        // this call.
        if (!AppHelper.hasPermissions(context, permissions)) {
            fragment.storagePermissionLauncher.launch(permissions)
        } else {
            showRewardedAd(
                fragment,
                "t2i_exit_save_reward",
                onAdDismissed = ResultSuccessActionHandler(fragment, 13),
                onUserEarnedReward = ResultSuccessActionHandler(fragment, 14),
                onFailed = AdCallbackAction(3))
        }
    }

    override fun onStart() {

        val fragment = target as ResultSuccessMultiFragment
        val imageToolViewModel = fragment.imageToolViewModel
        // Pending and loading flags are set before the interstitial, so the screen shows as busy
        // until handler 15 runs.
        imageToolViewModel.pending = true
        imageToolViewModel.setLoading(true)
        fragment.showInterstitialThen(
            "t2i_exit_lose_inter",
            { ResultSuccessActionHandler(fragment,15)() })
    }

    override fun onClose() {
        Analytics.logEvent("MI_popup_exit_click_back", null)
    }

    override fun onAlbumSelected(albumObject: AlbumObject) {
        (target as ImgToImgFragment).albumListener.onAlbumSelected(albumObject)
    }

    override fun onPositionChanged(index: Int) {
        val imagePickerDialog = target as ImagePickerDialog
        val listener = imagePickerDialog.promptListener
        // Index must be a valid position in recentPrompts.
        val item = imagePickerDialog.recentPrompts.get(index)
        listener.onClick(item.prompt)
        imagePickerDialog.dismiss()
    }

    override fun onDismiss() {
        val fragment = target as EditPromptImageFragment
        fragment.suggestViewModel.clearRecent()
    }

    override fun onClick(prompt: String) {
        val fragment = target as EditPromptImageFragment
        val binding = fragment.binding
        val etPrompt = binding.edtPrompt
        val currentPrompt = etPrompt.text
        var newPrompt = prompt
        // A non-empty field gets the pick appended after ", ", and the pick is dropped if the
        // result would exceed 1000 characters: 995 + 2 + 3 = 1000 is accepted, 996 + 2 + 3 = 1001
        // is not.
        if (currentPrompt != null && currentPrompt.isNotEmpty()) {
            newPrompt = "${binding.edtPrompt.text}, $prompt"
            if (newPrompt.length > 1000) {
                return
            }
        }
        binding.edtPrompt.setText(newPrompt)
        // Moves the cursor to the end of the new text.
        binding.edtPrompt.setSelection(newPrompt.length)
    }
}
