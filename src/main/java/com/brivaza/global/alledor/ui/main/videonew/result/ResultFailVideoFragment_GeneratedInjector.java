/*
 * Defines an empty Hilt entry point; installing it in FragmentComponent makes that component
 * extend it.
 */
package com.brivaza.global.alledor.ui.main.videonew.result;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Records ResultFailVideoFragment as its origin.
 */
@OriginatingElement(
	topLevelClass = ResultFailVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
public interface ResultFailVideoFragment_GeneratedInjector {
}
