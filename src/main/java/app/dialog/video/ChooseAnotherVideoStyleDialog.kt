package app.dialog.video

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.brivaza.global.alledor.databinding.LayoutDialogChooseAnotherVideoStyleBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import ui.base.BaseBindingDialogFragment

class ChooseAnotherVideoStyleDialog : BaseBindingDialogFragment<LayoutDialogChooseAnotherVideoStyleBinding>() {

    var callback: ProgressCallback? = null
    var style: StyleBraraRelItem? = null

    override fun createBinding(): LayoutDialogChooseAnotherVideoStyleBinding {
        return LayoutDialogChooseAnotherVideoStyleBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        // Dialog takes the full width and nearly the full screen height
        val height = (Resources.getSystem().displayMetrics.heightPixels * 0.99f).toInt()
        dialog?.window?.apply {
            // The height is 99% of the screen, so 2400 px gives 2376.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
            setGravity(Gravity.CENTER)
            // This clears the default window background so only the layout's own drawing shows.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Back presses and outside taps do not close it, so only the two buttons can.
        dialog?.setCancelable(false)
    }

    override fun setupViews() {
        // Made again by the system (rotation, restore), it has no style or callback: it closes.
        if (callback == null) return dismiss()
        val views = binding as LayoutDialogChooseAnotherVideoStyleBinding
        views.ivTv.setVisibility(View.GONE)
        views.ibClose.setOnSingleClickListener(ChooseStyleDialogClick(this, 0))
        views.llReGenerate.setOnSingleClickListener(ChooseStyleDialogClick(this, 1))
        style?.let {
            Glide.with(views.root.context).asGif().load(it.gif).into(views.ivStyle)
        }
    }
}
