/*
 * Dagger members injector for Application whose injection step is empty.
 */
package com.brivaza.global.alledor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Application_MembersInjector implements MembersInjector<Application> {
  // Has no statements, so the given instance is left unchanged.
  @Override
  public void injectMembers(Application instance) {
  }
}
