package com.brivaza.global.alledor.ui.main.aitools.adapter

import android.view.View
import aitools.ui.AiToolsClickAction
import app.main.ui.ImgToImgEvent
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.util.toast.showContextToast

/**
 * Child callback of an image-to-image row: ties the row's style list to the list adapter.
 */
class ImgItemCallback(val adapter: ListBaseStyleCategoryAdapter) : ListStyleItemImgAdapter.Callback

/**
 * Child callback of an image-to-video row: ties the row's style list to the list adapter.
 */
class VideoItemCallback(val adapter: ListBaseStyleCategoryAdapter) : ListStyleItemVideoAdapter.Callback

/**
 * Child callback of a figure row: a figure style opens its style dialog.
 */
class StyleItemChildCallback(val adapter: ListBaseStyleCategoryAdapter) : ListStyleItemFigureAdapter.Callback {
    fun onStyleItem(itemStyle: StyleBraraRelItem, position: Int) {
        adapter.callback.showStyleDialog(itemStyle)
    }
}

/**
 * A row's header clicks: kind 0 ("coming soon") shows the coming-soon message, any other kind
 * ("see more") opens the category.
 */
class ImageToolClickListener(
    val adapter: ListBaseStyleCategoryAdapter,
    val category: BaseStyleCategory,
    val position: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            view.context.showContextToast(view.context.getString(R.string.coming_soon))
        } else {
            adapter.callback.onStyleClick(category)
        }
    }
}

/**
 * Item clicks of the rows: kind 2 is a feature card's "coming soon", kind 4 an image-to-image
 * style (opens image to art), any other kind an image-to-video style (opens image to video).
 */
class ItemClickListener(
    val adapter: Any,
    val item: Any,
    val position: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> view.context.showContextToast(view.context.getString(R.string.coming_soon))
            4 -> ((adapter as ListStyleItemImgAdapter).callback as ImgItemCallback).adapter.callback
                .mainViewModel.emitEvent(ImgToImgEvent(item as StyleImgToImgItem))
            else -> AiToolsClickAction(
                item as StyleBraraRelItem,
                ((adapter as ListStyleItemVideoAdapter).callback as VideoItemCallback).adapter.callback
            ).invoke()
        }
    }
}
