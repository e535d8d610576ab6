/*
 * Connects FirstAiProfileIntroduction to Hilt's fragment component: the component implements this
 * interface, and invoking the inject method sets that fragment's injected members from the
 * component's bindings.
 */
package com.brivaza.global.alledor.ui.main.aiprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirstAiProfileIntroduction.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FirstAiProfileIntroduction_GeneratedInjector {
  void injectFirstAiProfileIntroduction(FirstAiProfileIntroduction firstAiProfileIntroduction);
}
