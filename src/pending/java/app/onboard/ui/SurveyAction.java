/*
 * A no-argument action bound to the onboarding survey activity, with kind choosing what it does.
 * Kind 0 starts loading native ads for the ob1_iap placement and then calls showNextScreen. Kind 1
 * emits a wrapper holding null into the survey native ad state, and kind 2 emits a timeout error
 * there. Kind 3 shows the rate dialog. Any other kind leaves the survey by one of two routes.
 */
package app.onboard.ui;

import ads2.NativeAdsLoader;

import app.ads.AdsHelper;

import com.brivaza.global.alledor.data.remote.Resource;
import com.brivaza.global.alledor.ui.splash.onboard.compose.OnboardSurveyActivity;

import com.brinedor.proxpurchase.billing.InvokeDispatcher;

import flow.AdStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import survey.ResourceWrapper;

public final class SurveyAction implements Function0 {
    public final int kind;
    public final OnboardSurveyActivity activity;

    public SurveyAction(OnboardSurveyActivity onboardSurveyActivity, int i) {
        this.kind = i;
        this.activity = onboardSurveyActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        OnboardSurveyActivity onboardSurveyActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = OnboardSurveyActivity.DEFAULT_FLAG2;
                NativeAdsLoader.loadAds(onboardSurveyActivity, "ob1_iap", null, null, null, 30);
                onboardSurveyActivity.showNextScreen();
                return Unit.INSTANCE;
            case 1:
                int i3 = OnboardSurveyActivity.DEFAULT_FLAG2;
                // Both ad-state kinds pass null as the first emit argument and differ only in the
                // wrapper they send.
                AdStateFlow surveyNativeAdState = onboardSurveyActivity.getOnboardViewModel().surveyNativeAdState;
                ResourceWrapper resourceWrapper = new ResourceWrapper(null);
                surveyNativeAdState.getClass();
                surveyNativeAdState.emit(null, resourceWrapper);
                return Unit.INSTANCE;
            case 2:
                AdStateFlow surveyNativeAdState2 = onboardSurveyActivity.getOnboardViewModel().surveyNativeAdState;
                // The error carries code -1 and the message Timeout, so consumers of the state can
                // tell it apart from the null wrapper sent by kind 1.
                ResourceWrapper resourceWrapper2 = new ResourceWrapper(new Resource.DataError(-1, "Timeout"));
                surveyNativeAdState2.getClass();
                surveyNativeAdState2.emit(null, resourceWrapper2);
                return Unit.INSTANCE;
            case 3:
                int i4 = OnboardSurveyActivity.DEFAULT_FLAG2;
                AdsHelper.showRateDialog(onboardSurveyActivity, false, true, 5, new InvokeDispatcher(7));
                return Unit.INSTANCE;
            default:
                // When surveyCompleted is set the action calls navigateToMain; otherwise
                // routeAfterSurvey decides where to go.
                if (onboardSurveyActivity.surveyCompleted) {
                    onboardSurveyActivity.navigateToMain();
                } else {
                    onboardSurveyActivity.routeAfterSurvey();
                }
                return Unit.INSTANCE;
        }
    }
}
