package com.brivaza.global.alledor.ui.main.onboard;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface OnboardFragment_GeneratedInjector {
   /**
    * Fetched from the fragment component to run member injection.
    */
   void injectOnboardFragment();
}
