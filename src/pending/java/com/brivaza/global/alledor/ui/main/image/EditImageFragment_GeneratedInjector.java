/*
 * Lets the Hilt fragment component inject EditImageFragment: the component implements this
 * interface, and its single method populates the fragment's injected members.
 */
package com.brivaza.global.alledor.ui.main.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditImageFragment_GeneratedInjector {
  void injectEditImageFragment(EditImageFragment editImageFragment);
}
