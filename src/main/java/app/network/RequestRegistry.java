/*
 * Holds one static, untyped list shared across the process, and it has no instance state.
 */
package app.network;

import java.util.ArrayList;

public abstract class RequestRegistry {
   public static final ArrayList requests = new ArrayList();
}
