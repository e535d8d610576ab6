/*
 * Member-injection hook for DetailProfilePackFragment, installed through @InstallIn into the
 * fragment component, so that component implements the method and supplies the fragment's
 * dependencies.
 */
package com.brivaza.global.alledor.ui.main.aiprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailProfilePackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailProfilePackFragment_GeneratedInjector {
  void injectDetailProfilePackFragment(DetailProfilePackFragment detailProfilePackFragment);
}
