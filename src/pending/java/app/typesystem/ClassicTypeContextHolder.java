/*
 * Creates one holder instance and one ClassicTypeContext during static initialization and exposes
 * both as constants that the type-context interfaces read.
 */
package app.typesystem;

public final class ClassicTypeContextHolder {
   public static final ClassicTypeContext classicContext;
   public static final ClassicTypeContextHolder instance;

   static {
      ClassicTypeContextHolder holder = new ClassicTypeContextHolder();
      instance = holder;
      ClassicTypeContext context = new ClassicTypeContext();
      classicContext = context;
   }
}
