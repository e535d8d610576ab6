/*
 * Declares the Hilt entry point that lets the fragment component fill the injected members of
 * CreatingImageFragment through one inject method scoped to FragmentComponent.
 */
package com.brivaza.global.alledor.ui.main.image;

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
  void injectCreatingImageFragment(CreatingImageFragment creatingImageFragment);
}
