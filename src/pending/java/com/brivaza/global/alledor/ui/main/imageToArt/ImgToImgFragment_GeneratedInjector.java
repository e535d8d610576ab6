/*
 * Empty entry-point interface installed into the fragment component and tied to ImgToImgFragment
 * by its originating-element annotation.
 */
package com.brivaza.global.alledor.ui.main.imageToArt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ImgToImgFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ImgToImgFragment_GeneratedInjector {
}
