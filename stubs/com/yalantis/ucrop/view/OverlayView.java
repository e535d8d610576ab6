// Stand-in for the uCrop library (not served by Maven Central): the frame drawn over the image to show the
// crop area: the largest centred rectangle with the target aspect ratio, the rest dimmed.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {
    private final RectF cropViewRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dim = new Path();
    private float targetAspectRatio;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public RectF getCropViewRect() {
        return cropViewRect;
    }

    /**
     * Package-private here and set only through CropImageView.setTargetAspectRatio, while uCrop's
     * own OverlayView makes this setter public.
     */
    void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        updateCropRect(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect(w, h);
    }

    private void updateCropRect(int width, int height) {
        if (width == 0 || height == 0) {
            cropViewRect.setEmpty();
            return;
        }
        float ratio = targetAspectRatio > 0 ? targetAspectRatio : (float) width / height;
        float cropWidth = Math.min(width, height * ratio);
        float cropHeight = cropWidth / ratio;
        float left = (width - cropWidth) / 2f;
        float top = (height - cropHeight) / 2f;
        cropViewRect.set(left, top, left + cropWidth, top + cropHeight);
    }

    /**
     * Draws just the dimmed margin and the frame, while uCrop's overlay also draws a crop grid by
     * default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        dim.reset();
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dim.addRect(cropViewRect, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(dim);
        canvas.drawColor(0x8C000000);
        canvas.restore();
        canvas.drawRect(cropViewRect, framePaint);
    }
}
