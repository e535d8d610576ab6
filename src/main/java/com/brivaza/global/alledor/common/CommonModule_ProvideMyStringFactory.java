/*
 * Dagger factory for a plain String binding. get() needs no inputs and hands back the same literal
 * constant every time it is called.
 */
package com.brivaza.global.alledor.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommonModule_ProvideMyStringFactory implements Factory<String> {
  @Override
  public String get() {
    return "";
  }

  public static final class InstanceHolder {
  }
}
