// Stand-in for the uCrop library (not served by Maven Central): an image view that loads its image from a
// Uri off the main thread and reports the load to its listener.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import com.yalantis.ucrop.util.BitmapLoadUtils;
import java.io.InputStream;

public class TransformImageView extends ImageView {
    protected TransformImageListener transformImageListener;
    protected Bitmap bitmap;
    protected Uri outputUri;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        this.transformImageListener = listener;
    }

    /** Twice the longer screen side: images are decoded no larger than this. */
    public int getMaxBitmapSize() {
        return 2 * Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
    }

    /** Decodes the image on a worker thread; the listener hears of it on the main thread. */
    public void setImageUri(Uri imageUri, Uri outputUri) throws Exception {
        this.outputUri = outputUri;
        int maxSize = getMaxBitmapSize();
        new Thread(() -> {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                options.inSampleSize = BitmapLoadUtils.calculateInSampleSize(options, maxSize, maxSize);
                options.inJustDecodeBounds = false;
                Bitmap decoded;
                try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
                    decoded = BitmapFactory.decodeStream(in, null, options);
                }
                if (decoded == null) {
                    throw new IllegalArgumentException("Cannot decode an image from " + imageUri);
                }
                post(() -> {
                    bitmap = decoded;
                    setImageBitmap(decoded);
                    if (transformImageListener != null) {
                        transformImageListener.onLoadComplete();
                    }
                });
            } catch (Exception e) {
                post(() -> {
                    if (transformImageListener != null) {
                        transformImageListener.onLoadFailure(e);
                    }
                });
            }
        }, "ucrop-load").start();
    }

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }
}
