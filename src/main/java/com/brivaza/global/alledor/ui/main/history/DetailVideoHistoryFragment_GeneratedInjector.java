/*
 * Hilt entry point installed in FragmentComponent; the component implements this interface, and
 * calling its one method fills DetailVideoHistoryFragment's injected fields from fragment-scoped
 * bindings.
 */
package com.brivaza.global.alledor.ui.main.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailVideoHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailVideoHistoryFragment_GeneratedInjector {
  void injectDetailVideoHistoryFragment(DetailVideoHistoryFragment detailVideoHistoryFragment);
}
