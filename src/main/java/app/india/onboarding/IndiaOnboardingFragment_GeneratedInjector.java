/*
 * Marks a Hilt entry point for IndiaOnboardingFragment; it declares no methods.
 */
package app.india.onboarding;

import com.brivaza.global.alledor.ui.splash.ob_india.IndiaOnboardingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * InstallIn adds this interface to FragmentComponent, so each fragment component Hilt builds
 * implements it.
 */
@OriginatingElement(topLevelClass = IndiaOnboardingFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface IndiaOnboardingFragment_GeneratedInjector {
}
