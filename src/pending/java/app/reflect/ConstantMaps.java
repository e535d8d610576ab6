/*
 * Holds a shared instance and a mutable static map field initialized from r0_2.e().
 */
package app.reflect;

import java.util.Map;

import kotlin.collections.r0_2;

public final class ConstantMaps {
   public static final ConstantMaps INSTANCE = new ConstantMaps();
   public static Map constants = r0_2.e();
}
