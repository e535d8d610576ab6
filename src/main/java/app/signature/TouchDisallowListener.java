/*
 * Touch listener whose behaviour depends on kind. Apart from the two kinds that return true
 * outright, it stops the view's grandparent from intercepting touches until the finger lifts. It
 * then returns false, so the view still handles each event itself.
 */
package app.signature;

import android.view.MotionEvent;
import android.view.View;


public final class TouchDisallowListener implements View.OnTouchListener {
    public final int kind;

    public TouchDisallowListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(android.view.View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // Uses the grandparent, so the view must sit at least two levels deep. Otherwise
                // getParent() yields null and this throws NullPointerException.
                view.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                // Masking with 255 keeps only the action code and drops the pointer index. Code 1
                // is ACTION_UP, so only an up event releases the lock, and any other action,
                // cancel included, keeps interception disallowed.
                if ((motionEvent.getAction() & 255) != 1) {
                    return false;
                }
                view.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            case 1:
                view.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                if ((motionEvent.getAction() & 255) != 1) {
                    return false;
                }
                view.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            case 2:
                // Kinds 2 and 4 consume every touch.
                return true;
            case 3:
                view.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                if ((motionEvent.getAction() & 255) != 1) {
                    return false;
                }
                view.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            case 4:
                return true;
            default:
                // Any kind not listed above gets the same hold-until-up handling.
                view.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                if ((motionEvent.getAction() & 255) != 1) {
                    return false;
                }
                view.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                return false;
        }
    }
}
