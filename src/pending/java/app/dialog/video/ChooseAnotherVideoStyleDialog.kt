package app.dialog.video

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import app.ui.binding.ChooseAnotherVideoStyleBinding
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import imaging.GlideTransformations
import ui.base.BaseBindingDialogFragment
import util.ViewClickUtils

class ChooseAnotherVideoStyleDialog : BaseBindingDialogFragment<ChooseAnotherVideoStyleBinding>() {

    var callback: ProgressCallback? = null
    var style: StyleBraraRelItem? = null

    override fun createBinding(): ChooseAnotherVideoStyleBinding {
        return ChooseAnotherVideoStyleBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        // Dialog takes the full width and nearly the full screen height
        val height = (Resources.getSystem().displayMetrics.heightPixels * 0.99f).toInt()
        dialog?.window?.apply {
            // The width of -1 is MATCH_PARENT. The height is 99% of the screen, so 2400 px gives
            // 2376.
            setLayout(-1, height)
            setGravity(Gravity.CENTER)
            // This clears the default window background so only the layout's own drawing shows.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Back presses and outside taps do not close it, so only the two buttons can.
        dialog?.setCancelable(false)
    }

    override fun setupViews() {
        val views = binding!!
        views.ivTv.setVisibility(View.GONE)
        ViewClickUtils.setOnClick(views.ibClose, ChooseStyleDialogClick(this, 0))
        ViewClickUtils.setOnClick(views.llReGenerate, ChooseStyleDialogClick(this, 1))
        // With no style set, the preview image stays empty.
        style?.let {
            com.bumptech.glide.b_2.d(views.root.getContext()).k().I(it.gif).a(GlideTransformations().configured()).G(views.ivStyle)
        }
    }
}
