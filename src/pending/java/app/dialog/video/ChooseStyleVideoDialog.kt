package app.dialog.video

import analytics.Analytics
import android.view.View
import app.ui.binding.ChooseStyleVideoBinding
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import app.ads.RemoteConfigRepository
import imaging.GlideTransformations
import ui.base.BaseBindingDialogFragment
import util.ViewClickUtils

class ChooseStyleVideoDialog : BaseBindingDialogFragment<ChooseStyleVideoBinding>() {

    var style: StyleBraraRelItem? = null
    var listener: VideoItemCallback? = null

    override fun onDialogReady() {
        val name = style?.name
        // This suffix is null when there is no style or name.
        val trackName = name?.let { com.bumptech.glide.d_2.U(it) }
        val views = binding!!
        ViewClickUtils.setOnClick(views.ibClose, PreviewDialogClick(trackName, this, 0))
        ViewClickUtils.setOnClick(views.clChooseStyle, PreviewDialogClick(trackName, this, 1))
    }

    override fun createBinding(): ChooseStyleVideoBinding {
        return ChooseStyleVideoBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        val trackName = style?.name?.let { com.bumptech.glide.d_2.U(it) }
        Analytics.logEvent("AV_Preview_View_Style", null)
        // A null suffix logs as "AV_Preview_View_null".
        Analytics.logEvent("AV_Preview_View_$trackName", null)
        val views = binding!!
        com.bumptech.glide.b_2.d(views.root.getContext()).k().a(GlideTransformations().configured()).I(style?.gif).G(views.ivStyle)
        views.tvStyleName.setText(style?.name)
        // With no style this shows "null", because toString on a null value returns that text.
        views.tvCoin.setText(style?.coin.toString())
        // The coin row is visible only when the remote config check returns true.
        views.llCoin.setVisibility(if (RemoteConfigRepository().isShowIapCoin()) View.VISIBLE else View.GONE)
    }
}
