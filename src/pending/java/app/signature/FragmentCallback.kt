package app.signature

import adsdialog.AdsDialog
import analytics.EventLogger
import android.view.View
import callbacks.DialogCallback
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.m_2
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureResultSuccessFragment
import databinding.SignatureResultBinding
import imagecache.CacheStrategy
import permissions.PermissionUtils
import ui.FragmentUtils

// Observer and click callbacks of the signature result screen; `kind` selects which one runs.
class FragmentCallback(
    private val fragment: AISignatureResultSuccessFragment,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kind 0 observes the result resource, kind 1 handles the regenerate click, kind 2 the save
     * click, and any other kind the ad dialog click.
     */
    override fun invoke(o1: Any?): Any? {
        when (kind) {
            0 -> {
                val resource =
                    o1 as Resource<String>?
                if (resource == null) {
                    return Unit
                }
                fragment.resultUrl = resource.data as String
                val request =
                    com.bumptech.glide.b_2.d(fragment.requireContext()).o(resource.data as String)
                // The image view's current width is passed for both dimensions, so the request is
                // square. A view that has not been laid out yet reports 0.
                val width = ((fragment.binding() as SignatureResultBinding)).resultImage.getWidth()
                (
                    (
                        (
                            (
                                (
                                    (
                                        (
                                            request.m(
                                                width,
                                                width
                                            ) as m_2
                                            ).b() as m_2
                                        ).L().i() as m_2
                                    ).f(CacheStrategy.SELECTED) as m_2
                                ).v(false) as m_2
                            ).n(
                            R.drawable.nophotos
                        ) as m_2
                        ).h(R.drawable.nophotos) as m_2
                    ).G(((fragment.binding() as SignatureResultBinding)).resultImage)
                return Unit
            }

            1 -> {
                o1 as View
                EventLogger.logEvent("AIS_RS_regen_click", null)
                val value = fragment.viewModelLazy.value as SignatureViewModel
                // The result and prompt state are reset before navigating, so the signature screen
                // starts from Loading with an empty prompt.
                value.resultState.post(Resource.Loading<String>())
                value.promptState.post("")
                FragmentUtils.navigateTo(fragment, R.id.aiSignatureFragment)
                return Unit
            }

            2 -> {
                o1 as View
                EventLogger.logEvent("AIS_RS_save_click", null)
                val context = fragment.requireContext()
                val permissions = PermissionUtils.SAVE_PERMISSIONS
                // The result is saved directly only when every permission in SAVE_PERMISSIONS is
                // already held. Otherwise the launcher requests them.
                if (!PermissionUtils.hasAll(context, permissions)) {
                    fragment.permissionLauncher.launch(permissions)
                } else {
                    fragment.saveResult()
                }
                return Unit
            }

            else -> {
                o1 as View
                // The dialog is shown only while the fragment is added, not detached, and has an
                // activity and a view, since it uses the parent fragment manager.
                if (fragment.getActivity() != null && fragment.isAdded() && !fragment.isDetached() && fragment.getView() != null) {
                    val flag = fragment.adFlag
                    val callback = DialogCallback(fragment, 1)
                    val adsDialog = AdsDialog()
                    adsDialog.callback = callback
                    adsDialog.flag = flag
                    adsDialog.idShowAds = ""
                    adsDialog.show(fragment.getParentFragmentManager(), adsDialog.getTag())
                }
                return Unit
            }
        }
    }
}
