// Stand-in for the uCrop library (not served by Maven Central): the crop image view that users move and
// zoom by gestures. This stand-in has no gesture handling; the switches are kept for callers that read
// them.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;

public class GestureCropImageView extends CropImageView {
    private boolean rotateEnabled = true;
    private boolean scaleEnabled = true;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isRotateEnabled() {
        return rotateEnabled;
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }
}
