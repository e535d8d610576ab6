/*
 * Empty entry-point interface in the fragment component for SavedVideoFragment;
 * Hilt_SavedVideoFragment casts its component to this type on first attach.
 */
package com.brivaza.global.alledor.ui.main.videonew.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SavedVideoFragment.class)
@GeneratedEntryPoint
public interface SavedVideoFragment_GeneratedInjector {
}
