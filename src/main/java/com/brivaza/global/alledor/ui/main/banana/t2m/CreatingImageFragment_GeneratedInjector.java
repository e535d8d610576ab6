/*
 * Declares an empty entry point installed in the fragment component for CreatingImageFragment;
 * Hilt_CreatingImageFragment casts its component to this type on attach.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreatingImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreatingImageFragment_GeneratedInjector {
}
