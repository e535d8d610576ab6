/*
 * Adds an empty Hilt entry point to the component Hilt creates for each fragment.
 */
package com.brivaza.global.alledor.ui.main.videonew;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Names VideoNewFragment as the class this entry point belongs to.
 */
@OriginatingElement(
		topLevelClass = VideoNewFragment.class
)
@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
public interface VideoNewFragment_GeneratedInjector {
}
