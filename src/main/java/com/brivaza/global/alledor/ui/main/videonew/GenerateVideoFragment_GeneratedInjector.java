/*
 * Empty entry-point interface in the fragment component for GenerateVideoFragment, which
 * Hilt_GenerateVideoFragment casts its component to on attach.
 */
package com.brivaza.global.alledor.ui.main.videonew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GenerateVideoFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GenerateVideoFragment_GeneratedInjector {
}
