/*
 * Declares one boolean check on a pair of type constructors.
 */
package app.typesystem;

import app.types.TypeConstructor;

public interface TypeRelationChecker {
   boolean areEquivalent(TypeConstructor a, TypeConstructor b);
}
