/*
 * Lets the Hilt fragment component inject EditPromptImageFragment: the component implements this
 * interface, and its single method populates that fragment's injected members.
 */
package com.brivaza.global.alledor.ui.main.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditPromptImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditPromptImageFragment_GeneratedInjector {
  void injectEditPromptImageFragment(EditPromptImageFragment editPromptImageFragment);
}
