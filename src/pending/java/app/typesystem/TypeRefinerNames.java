/*
 * Holds one shared NamedCapability, built from the name KotlinTypeRefiner and the number 3 when
 * the class loads.
 */
package app.typesystem;

import app.capability.NamedCapability;

public abstract class TypeRefinerNames {
   public static final NamedCapability typeRefinerName;

   static {
      NamedCapability capability = new NamedCapability("KotlinTypeRefiner", 3);
      typeRefinerName = capability;
   }
}
