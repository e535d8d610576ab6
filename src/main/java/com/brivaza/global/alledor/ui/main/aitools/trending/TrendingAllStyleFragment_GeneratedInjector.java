/*
 * Empty interface whose annotations register TrendingAllStyleFragment as an entry point in Hilt's
 * FragmentComponent; Hilt_TrendingAllStyleFragment casts its component to this type.
 */
package com.brivaza.global.alledor.ui.main.aitools.trending;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrendingAllStyleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrendingAllStyleFragment_GeneratedInjector {
}
