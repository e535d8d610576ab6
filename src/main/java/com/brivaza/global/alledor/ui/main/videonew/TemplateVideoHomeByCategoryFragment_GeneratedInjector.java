/*
 * Declares a method-less Hilt entry point that Hilt's fragment-scoped component is built to
 * extend.
 */
package com.brivaza.global.alledor.ui.main.videonew;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Links it to TemplateVideoHomeByCategoryFragment as its source.
 */
@OriginatingElement(
		topLevelClass = TemplateVideoHomeByCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
public interface TemplateVideoHomeByCategoryFragment_GeneratedInjector {
}
