/*
 * Helpers for reaching the window layout extension component. A lazily created holder supplies the
 * component, a return-type check compares a method against a class, and c runs a probe function.
 */
package androidx.window.layout;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

import lazy.LazyHolder;
import lazy.LazyValue;

public abstract class l {
   public static final LazyValue a = LazyHolder.create(k_2.i);

   public static boolean a(Method method, Class type) {
      return method.getReturnType().equals(type);
   }

   public static WindowLayoutComponent b() {
      return (WindowLayoutComponent) a.getValue();
   }

   /**
    * Returns false when the probe hits a missing class or method, while any other exception
    * propagates.
    */
   public static boolean c(Function0 function) {
      try {
         // The function may throw these checked exceptions without declaring them
         if (false) {
            throw (ClassNotFoundException) null;
         }
         if (false) {
            throw (NoSuchMethodException) null;
         }
         return (Boolean) function.invoke();
      } catch (NoSuchMethodException | ClassNotFoundException e) {
         return false;
      }
   }
}
