/*
 * Shows a style preview with its GIF, name and coin price, and binds its two buttons to
 * PreviewDialogClick, passing the snake-case style name for event names. The caller must set style
 * and callback before the dialog is shown, because setupViews dismisses at once when callback is
 * null.
 */
package app.dialog.video

import analytics.Analytics
import android.view.View
import com.brivaza.global.alledor.databinding.LayoutDialogChooseStyleVideoBinding
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import app.ads.RemoteConfigRepository
import com.brivaza.global.alledor.util.ext.toSnakeCase
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.bumptech.glide.Glide
import ui.base.BaseBindingDialogFragment

class ChooseStyleVideoDialog : BaseBindingDialogFragment<LayoutDialogChooseStyleVideoBinding>() {

    var style: StyleBraraRelItem? = null
    var callback: (() -> Unit)? = null

    /**
     * Index 0 closes and index 1 chooses the style; a null style gives a null trackName.
     */
    override fun onDialogReady() {
        val name = style?.name
        val trackName = name?.let { it.toSnakeCase() }
        val views = binding as LayoutDialogChooseStyleVideoBinding
        views.ibClose.setOnSingleClickListener(PreviewDialogClick(trackName, this, 0))
        views.clChooseStyle.setOnSingleClickListener(PreviewDialogClick(trackName, this, 1))
    }

    override fun createBinding(): LayoutDialogChooseStyleVideoBinding {
        return LayoutDialogChooseStyleVideoBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // Made again by the system (rotation, restore), it has no style or callback: it closes.
        if (callback == null) return dismiss()
        val trackName = style?.name?.let { it.toSnakeCase() }
        Analytics.logEvent("AV_Preview_View_Style", null)
        Analytics.logEvent("AV_Preview_View_$trackName", null)
        val views = binding as LayoutDialogChooseStyleVideoBinding
        Glide.with(views.root.getContext()).asGif().load(style?.gif).into(views.ivStyle)
        views.tvStyleName.setText(style?.name)
        views.tvCoin.setText(style?.coin.toString())
        // The coin row shows only when remote config enables in-app coin display; each setupViews
        // call builds a new repository.
        views.llCoin.setVisibility(if (RemoteConfigRepository().isShowIapCoin()) View.VISIBLE else View.GONE)
    }
}
