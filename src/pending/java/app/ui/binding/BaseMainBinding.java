/*
 * Abstract holder for four views of the main screen, set once by a subclass constructor and
 * exposed as final fields. It passes the root view, defaultId and null to BindingInflater.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import databinding.BindingInflater;

public abstract class BaseMainBinding extends BindingInflater {
    public static final int defaultId = 0;

    public final FrameLayout contentFrame;
    public final ConstraintLayout contentLayout;
    public final BottomNavigationView bottomNav;
    public final AppCompatTextView titleView;

    /**
     * frameContainer fills contentFrame, layoutAdsNativeIAP fills contentLayout, nvMain fills
     * bottomNav and tvTimeCountdown fills titleView. Each parameter has a distinct type, so a
     * misordered call fails to compile.
     */
    public BaseMainBinding(View view, FrameLayout frameContainer, ConstraintLayout layoutAdsNativeIAP, BottomNavigationView nvMain, AppCompatTextView tvTimeCountdown){
        super(view, defaultId, null);
        contentFrame = frameContainer;
        this.contentLayout = layoutAdsNativeIAP;
        this.bottomNav = nvMain;
        this.titleView = tvTimeCountdown;
    }
}
