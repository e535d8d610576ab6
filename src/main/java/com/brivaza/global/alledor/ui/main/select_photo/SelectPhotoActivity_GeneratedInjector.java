/*
 * Empty entry-point interface installed into the activity component, not a fragment one, and tied
 * to SelectPhotoActivity by its annotation.
 */
package com.brivaza.global.alledor.ui.main.select_photo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SelectPhotoActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SelectPhotoActivity_GeneratedInjector {
}
