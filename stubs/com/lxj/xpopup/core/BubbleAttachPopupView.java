// Stand-in for the XPopup library (not served by Maven Central): a popup attached to a view, drawn as a
// rounded bubble. The bubble's colour and corners are drawn; the arrow and shadow sizes are accepted but
// this stand-in draws neither.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public abstract class BubbleAttachPopupView extends BasePopupView {
    private int bubbleBgColor = 0xFFFFFFFF;

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        this.bubbleBgColor = color;
        applyBubble();
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        return this;
    }

    private void applyBubble() {
        View content = getPopupContentView();
        if (content != null) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(bubbleBgColor);
            bubble.setCornerRadius(6 * getResources().getDisplayMetrics().density);
            content.setBackground(bubble);
        }
    }
}
