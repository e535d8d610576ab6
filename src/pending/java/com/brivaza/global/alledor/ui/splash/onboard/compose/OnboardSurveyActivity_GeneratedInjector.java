/*
 * Declares an empty Hilt entry point interface, linked to OnboardSurveyActivity and installed in
 * the activity-level component.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The annotations record OnboardSurveyActivity as the originating class and attach this interface
 * to ActivityComponent; it adds no members of its own.
 */
@OriginatingElement(
    topLevelClass = OnboardSurveyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardSurveyActivity_GeneratedInjector {
}
