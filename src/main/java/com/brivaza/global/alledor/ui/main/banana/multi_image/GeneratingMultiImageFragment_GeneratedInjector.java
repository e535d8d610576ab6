/*
 * Empty entry point installed in FragmentComponent; Hilt_GeneratingMultiImageFragment casts the
 * fragment's component to it on first attach.
 */
package com.brivaza.global.alledor.ui.main.banana.multi_image;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeneratingMultiImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface GeneratingMultiImageFragment_GeneratedInjector {
}
