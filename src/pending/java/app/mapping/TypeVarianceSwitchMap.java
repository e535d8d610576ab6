/*
 * Builds a lookup table for switching on Variance that maps an array index to case label 1, 2 or
 * 3. The table is sized from Variance.values(), so any index not written stays 0.
 */
package app.mapping;

import app.variance.Variance;

public abstract class TypeVarianceSwitchMap {
   public static final int[] $SwitchMap$app$variance$Variance;

   static {
      int[] values = new int[Variance.values().length];

      // Each write sits in its own try, so a NoSuchFieldError skips only that one entry.
      try {
         Variance variance = Variance.INVARIANT;
         values[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         Variance variance = Variance.INVARIANT;
         values[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         Variance variance = Variance.INVARIANT;
         values[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$app$variance$Variance = values;
   }
}
