/*
 * Makes a default-family typeface with the given weight and italic setting.
 */
package androidx.window.layout;

import android.graphics.Typeface;

public abstract class b_2 {
   public static Typeface e(int style, boolean italic) {
      return Typeface.create(Typeface.DEFAULT, style, italic);
   }
}
