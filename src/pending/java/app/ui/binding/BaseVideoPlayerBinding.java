/*
 * Abstract holder for the controls of a video player screen, filled once by a subclass constructor
 * and exposed as final fields. It passes the root view, defaultId and null to BindingInflater.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import databinding.BindingInflater;

public abstract class BaseVideoPlayerBinding extends BindingInflater {
    public static final int defaultId = 0;

    public final Guideline guideline;
    public final AppCompatImageView imageLeft;
    public final SeekBar seekBar;
    public final AppCompatImageView imageRight;
    public final ImageButton buttonPlay;
    public final ConstraintLayout controlsLayout;
    public final FrameLayout frameAd;

    /**
     * btnBackward15 fills imageLeft, btnForward15 fills imageRight, layoutControl fills
     * controlsLayout, btnPlay fills buttonPlay and fullAdContainer fills frameAd. The two
     * AppCompatImageView parameters come first and share a type, so swapping them compiles but
     * reverses left and right.
     */
    public BaseVideoPlayerBinding(View view, AppCompatImageView btnBackward15, AppCompatImageView btnForward15, Guideline guideline, SeekBar seekBar, ConstraintLayout layoutControl, ImageButton btnPlay, FrameLayout fullAdContainer){
        super(view, defaultId, null);
        imageLeft = btnBackward15;
        imageRight = btnForward15;
        this.guideline = guideline;
        this.seekBar = seekBar;
        this.controlsLayout = layoutControl;
        this.buttonPlay = btnPlay;
        this.frameAd = fullAdContainer;
    }
}
