// Stand-in for the uCrop library (not served by Maven Central): an image view that crops its image to a
// target aspect ratio. The crop is the centred part of the image with that ratio, made smaller by the zoom
// scale.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import java.io.OutputStream;

public class CropImageView extends TransformImageView {
    private float targetAspectRatio;
    private float currentScale = 1f;
    OverlayView overlayView;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        if (overlayView != null) {
            overlayView.setTargetAspectRatio(targetAspectRatio);
        }
    }

    /** The crop always follows the target aspect ratio, which the overlay frame shows as well. */
    public void setCropRect(RectF cropRect) {
    }

    /** The image always covers the crop area here (the crop is taken inside it), so there is nothing to move. */
    public void setImageToWrapCropBounds(boolean animate) {
    }

    /** The image fills the crop area at scale 1, so the image cannot be zoomed out further. */
    public float getMinScale() {
        return 1f;
    }

    public void zoomOutImage(float scale) {
        if (scale >= getMinScale() && scale <= currentScale) {
            currentScale = scale;
            if (transformImageListener != null) {
                transformImageListener.onScale(currentScale);
            }
        }
    }

    /** Crops and writes the image to the output Uri on a worker thread; the callback runs on the main thread. */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        Bitmap source = bitmap;
        float ratio = targetAspectRatio;
        float scale = currentScale;
        new Thread(() -> {
            try {
                if (source == null || outputUri == null) {
                    throw new IllegalStateException("No image is loaded to crop");
                }
                float imageRatio = (float) source.getWidth() / source.getHeight();
                float useRatio = ratio > 0 ? ratio : imageRatio;
                int width = useRatio > imageRatio ? source.getWidth() : Math.round(source.getHeight() * useRatio);
                int height = useRatio > imageRatio ? Math.round(source.getWidth() / useRatio) : source.getHeight();
                width = Math.max(1, Math.round(width / scale));
                height = Math.max(1, Math.round(height / scale));
                int offsetX = (source.getWidth() - width) / 2;
                int offsetY = (source.getHeight() - height) / 2;
                Bitmap cropped = Bitmap.createBitmap(source, offsetX, offsetY, width, height);
                try (OutputStream out = getContext().getContentResolver().openOutputStream(outputUri)) {
                    cropped.compress(format, quality, out);
                }
                int x = offsetX;
                int y = offsetY;
                int w = width;
                int h = height;
                post(() -> callback.onBitmapCropped(outputUri, x, y, w, h));
            } catch (Exception e) {
                post(() -> callback.onCropFailure(e));
            }
        }, "ucrop-crop").start();
    }
}
