/*
 * Empty entry-point interface in the fragment component for OnBoardingFragment;
 * Hilt_OnBoardingFragment casts its component to this type on first attach.
 */
package com.brivaza.global.alledor.ui.splash.onboard.old;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = OnBoardingFragment.class)
@GeneratedEntryPoint
public interface OnBoardingFragment_GeneratedInjector {
}
