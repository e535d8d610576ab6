/*
 * Empty entry-point interface installed into the fragment component and tied to SavedFragment by
 * its originating-element annotation.
 */
package com.brivaza.global.alledor.ui.main.saved;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SavedFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SavedFragment_GeneratedInjector {
}
