/*
 * Dagger Factory type for VideoJobManager that carries empty qualifier and scope metadata and
 * exposes the Factory get method.
 */
package com.brivaza.global.alledor.ui.main.videonew.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoJobManager_Factory implements Factory<VideoJobManager> {
  @Override
  public VideoJobManager get() {
    throw null;
  }
}
