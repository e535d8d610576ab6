/*
 * Registers a Hilt entry point without methods on the fragment component, so that component
 * implements it.
 */
package com.brivaza.global.alledor.ui.main.videonew.result;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Points back to ResultVideoSuccessFragment.
 */
@OriginatingElement(
	topLevelClass = ResultVideoSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
public interface ResultVideoSuccessFragment_GeneratedInjector {
}
