// Stand-in for the uCrop library (not served by Maven Central): bitmap decoding helpers.
package com.yalantis.ucrop.util;

import android.graphics.BitmapFactory;

public final class BitmapLoadUtils {
    private BitmapLoadUtils() {
    }

    /** The largest power of two that keeps the decoded image at least as large as asked in both sides. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (options.outWidth > reqWidth || options.outHeight > reqHeight) {
            while (options.outWidth / (inSampleSize * 2) >= reqWidth
                    && options.outHeight / (inSampleSize * 2) >= reqHeight) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
