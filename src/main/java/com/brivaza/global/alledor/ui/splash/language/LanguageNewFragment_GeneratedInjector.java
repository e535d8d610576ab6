/*
 * Empty entry-point interface in the fragment component for LanguageNewFragment;
 * Hilt_LanguageNewFragment casts its component to this type on first attach.
 */
package com.brivaza.global.alledor.ui.splash.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = LanguageNewFragment.class)
@GeneratedEntryPoint
public interface LanguageNewFragment_GeneratedInjector {
}
