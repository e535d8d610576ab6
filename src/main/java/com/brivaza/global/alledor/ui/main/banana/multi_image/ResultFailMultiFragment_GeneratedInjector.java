package com.brivaza.global.alledor.ui.main.banana.multi_image;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_ResultFailMultiFragment casts generatedComponent() to this type
 * on first attach.
 */
@OriginatingElement(
    topLevelClass = ResultFailMultiFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ResultFailMultiFragment_GeneratedInjector {
}
