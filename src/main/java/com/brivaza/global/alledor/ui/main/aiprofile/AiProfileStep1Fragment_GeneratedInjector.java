/*
 * Lets Hilt's fragment component inject AiProfileStep1Fragment; the component implements this
 * interface, and its one method fills the fragment's injected fields when called on an instance.
 */
package com.brivaza.global.alledor.ui.main.aiprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiProfileStep1Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AiProfileStep1Fragment_GeneratedInjector {
  void injectAiProfileStep1Fragment(AiProfileStep1Fragment aiProfileStep1Fragment);
}
