package com.brivaza.global.alledor.ui.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface PremiumFragment_GeneratedInjector {
   /**
    * Fetched from the fragment component to run member injection.
    */
   void injectPremiumFragment();
}
