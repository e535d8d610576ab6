/*
 * serializer() returns the shared SerializerImpl.INSTANCE and never creates a new instance.
 */
package app.coroutine2;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
  @NotNull
  public final pu.b_2 serializer() {
    return SerializerImpl.INSTANCE;
  }
}
