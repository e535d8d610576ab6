/*
 * Declares nullable Boolean and Double getters, a config getter, and a loader that takes a
 * continuation.
 */
package app.coroutine2;

public abstract interface ValueProvider {
  Boolean getEnabled();

  cu.d_2 getConfig();

  Double getRatio();

  Object loadValue(yq.a_2 continuation);
}
