/*
 * Declares a Hilt entry point with no methods, which the fragment-level component extends.
 */
package com.brivaza.global.alledor.ui.main.videonew;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Ties this entry point to BraraRelFragment.
 */
@OriginatingElement(
	topLevelClass = BraraRelFragment.class
)
@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
public interface BraraRelFragment_GeneratedInjector {
}
