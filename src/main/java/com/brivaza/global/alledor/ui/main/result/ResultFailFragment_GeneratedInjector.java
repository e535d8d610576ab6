/*
 * Empty entry-point interface installed into the fragment component and tied to ResultFailFragment
 * by its originating-element annotation.
 */
package com.brivaza.global.alledor.ui.main.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ResultFailFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ResultFailFragment_GeneratedInjector {
}
