/*
 * Shows a bubble popup attached to a view, styled in onCreate with a gray background, no shadow
 * and a small rounded arrow. It offers two menu entries, and each tap is passed to the listener
 * given at construction before the popup closes.
 */
package com.brivaza.global.alledor.util

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.brivaza.global.alledor.R

class CustomPopupMenu : BubbleAttachPopupView {

    private lateinit var listener: OnPopupMenuClickItemListener
    private lateinit var mContext: Context

    constructor(context: Context) : super(context)


    /**
     * onCreate reads both mContext and listener, and this constructor is the one that sets them.
     */
    constructor(mContext: Context, listener: OnPopupMenuClickItemListener) : super(mContext) {
        this.mContext = mContext
        this.listener = listener
    }

    override fun getImplLayoutId() = R.layout.layout_custom_popup_menu

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(ContextCompat.getColor(mContext, R.color.colorGrayPopup))
        setBubbleShadowSize(XPopupUtils.dp2px(context, 0f))
        setArrowWidth(XPopupUtils.dp2px(context, 8f))
        setArrowHeight(XPopupUtils.dp2px(context, 9f))
        setArrowRadius(XPopupUtils.dp2px(context, 2f))

        // Each entry forwards the choice first and then dismisses, so the listener runs while the
        // popup is still attached.
        findViewById<AppCompatTextView>(R.id.tv_add_music_menu).setOnSingleClickListener {
            listener.onAddMusic()
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.tv_add_effect_menu).setOnSingleClickListener {
            listener.onAddEffect()
            dismiss()
        }
    }


}
