/*
 * Empty entry-point interface in the fragment component for TemplateImgHomeByCategoryFragment,
 * which Hilt_TemplateImgHomeByCategoryFragment casts its component to on attach.
 */
package com.brivaza.global.alledor.ui.main.imageToArt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TemplateImgHomeByCategoryFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TemplateImgHomeByCategoryFragment_GeneratedInjector {
}
