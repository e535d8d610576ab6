/*
 * Exposes the shared ClassicTypeContext from ClassicTypeContextHolder as an interface constant,
 * obtained through a static method.
 */
package app.typesystem;

public interface TypeContextDefaults {
   ClassicTypeContext defaultContext = createDefaultInstance();

   static ClassicTypeContext createDefaultInstance() {
      return ClassicTypeContextHolder.classicContext;
   }
}
