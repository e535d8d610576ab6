// Stand-in for the XPopup library (not served by Maven Central): a popup laid over the current activity's
// window. show() inflates getImplLayoutId() once, calls onCreate(), and adds the popup to the window,
// placed under its anchor view when one is set; a touch outside the content dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private View content;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    View getPopupContentView() {
        return content;
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (activity == null || getParent() != null) {
            return this;
        }
        if (content == null) {
            content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(content);
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Added directly to the decor view with no show animation, and the back key does not
        // dismiss it; XPopup animates and dismisses on back by default.
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        post(this::placeContent);
        return this;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            // Removed at once, with no dismiss animation.
            parent.removeView(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            content = null;
        }
    }

    /** A touch outside the content dismisses the popup; with touch-through the touch also reaches the views below. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (content != null && event.getX() >= content.getX() && event.getX() < content.getX() + content.getWidth()
                && event.getY() >= content.getY() && event.getY() < content.getY() + content.getHeight()) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
            return !popupInfo.isTouchThrough;
        }
        return true;
    }

    private void placeContent() {
        View atView = popupInfo.atView;
        if (content == null || atView == null) {
            return;
        }
        Rect anchor = new Rect();
        Rect self = new Rect();
        atView.getGlobalVisibleRect(anchor);
        getGlobalVisibleRect(self);
        int x = popupInfo.isCenterHorizontal ? anchor.centerX() - content.getWidth() / 2 : anchor.right - content.getWidth();
        x = Math.max(0, Math.min(x - self.left, getWidth() - content.getWidth()));
        int y = anchor.bottom - self.top;
        if (y + content.getHeight() > getHeight()) {
            y = anchor.top - self.top - content.getHeight();
        }
        content.setX(x);
        content.setY(Math.max(0, y));
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
