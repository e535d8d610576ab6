/*
 * Hilt entry point in the singleton component for injecting an Application instance.
 */
package com.brivaza.global.alledor;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(
    SingletonComponent.class
)
@OriginatingElement(
    topLevelClass = Application.class
)
public interface Application_GeneratedInjector {
  /**
   * SingletonC implements this, and Hilt_Application calls it from onCreate.
   */
  void inject(Application application);
}
