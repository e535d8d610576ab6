package com.brivaza.global.alledor.ui.splash.language;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point type that the fragment component is cast to.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface LanguageNewFragment_GeneratedInjector {
}
