/*
 * Creates SplashNewViewModel instances, which take no dependencies, so a single shared factory
 * serves every request.
 */
package com.brivaza.global.alledor.ui.splashnew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashNewViewModel_Factory implements Factory<SplashNewViewModel> {
  @Override
  public SplashNewViewModel get() {
    return newInstance();
  }

  public static SplashNewViewModel_Factory create() {
    // Returns the one holder instance, created when the holder class is first used, so repeated
    // create calls share a factory while get still builds a new model each time.
    return InstanceHolder.INSTANCE;
  }

  public static SplashNewViewModel newInstance() {
    return new SplashNewViewModel();
  }

  public static final class InstanceHolder {
    public static final SplashNewViewModel_Factory INSTANCE = new SplashNewViewModel_Factory();
  }
}
