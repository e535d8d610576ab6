/*
 * Supplies a single shared no-argument function instance; each call to invoke returns the static
 * object held in field a of j0_2.
 */
package app.annotation;

import java.util.Set;

import kotlin.collections.j0_2;
import kotlin.jvm.functions.Function0;

public final class EmptySetProvider implements Function0 {
   public static final EmptySetProvider instance;

   static {
      EmptySetProvider provider = new EmptySetProvider();
      instance = provider;
   }

   @Override
   public final Object invoke() {
      Set values = AnnotationSets.values;
      return j0_2.a;
   }
}
