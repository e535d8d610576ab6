/*
 * Empty entry-point interface installed into the fragment component for ImgToArtFragment, which
 * Hilt_ImgToArtFragment casts its component to on attach.
 */
package com.brivaza.global.alledor.ui.main.i2a;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ImgToArtFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ImgToArtFragment_GeneratedInjector {
}
