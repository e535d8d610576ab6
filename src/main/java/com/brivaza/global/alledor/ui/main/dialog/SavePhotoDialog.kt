/*
 * Save-photo popup that binds dialog_save_photo, then asks AdsUtils to load a native ad into the
 * binding's ad container under the popup_exit_native key. The load callback shares the nativeAds
 * field: on success it shows the ad in the container, and on failure it empties the container. The
 * close, lose-it and save buttons each only dismiss the dialog.
 */
package com.brivaza.global.alledor.ui.main.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.DialogSavePhotoBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.ads.AdsUtils

class SavePhotoDialog(private val activity: Activity) : Dialog(activity) {
    lateinit var binding: DialogSavePhotoBinding
    var nativeAds: NativeAds<*>? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_save_photo, null, false)
        val view = binding.root
        setContentView(view)

        val container: FrameLayout = binding.adContainer
        // runCatching swallows any exception from starting the load, so the buttons below are
        // still wired.
        runCatching {
            nativeAds = AdsUtils.loadNativeAds(
                activity,
                container,
                "popup_exit_native",
                object : LoadAdsCallback() {
                    override fun onLoadFailed(error: String?) {
                        super.onLoadFailed(error)
                        container?.removeAllViews()
                    }

                    override fun onLoadSuccess(isCache: Boolean?) {
                        super.onLoadSuccess(isCache)
                        container?.let {
                            // If this runs before loadNativeAds has returned, nativeAds is still
                            // null and no ad is shown.
                            nativeAds?.showAds(it)
                        }
                    }
                })
        }
        binding.btnClose.setOnSingleClickListener() { dismiss() }
        binding.btnLoseIt.setOnSingleClickListener() { dismiss() }
        binding.btnSave.setOnSingleClickListener() { dismiss() }
    }
}
