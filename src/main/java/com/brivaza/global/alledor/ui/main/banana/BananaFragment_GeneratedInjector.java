package com.brivaza.global.alledor.ui.main.banana;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_BananaFragment casts generatedComponent() to this type on first
 * attach.
 */
@OriginatingElement(
    topLevelClass = BananaFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface BananaFragment_GeneratedInjector {
}
