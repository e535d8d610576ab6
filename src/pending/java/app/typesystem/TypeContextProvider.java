/*
 * Adds the shared ClassicTypeContextHolder instance as a constant alongside the inherited default
 * context.
 */
package app.typesystem;

public interface TypeContextProvider extends TypeContextDefaults {
   ClassicTypeContextHolder contextInstance = ClassicTypeContextHolder.instance;
}
