// Kind of ActivityInjector for the compose onboarding survey activity, which waits out of the build (its route and survey screens exist nowhere; nothing reachable starts it); it waits here (README).
import com.brivaza.global.alledor.ui.splash.onboard.compose.Hilt_OnboardSurveyActivity;

            case 0:
                Hilt_OnboardSurveyActivity hilt_OnboardSurveyActivity = (Hilt_OnboardSurveyActivity) this.activity;
                // The injected flag limits injection to once, even if onContextAvailable runs again.
                if (!hilt_OnboardSurveyActivity.injected) {
                    hilt_OnboardSurveyActivity.injected = true;
                    hilt_OnboardSurveyActivity.generatedComponent();
                    break;
                }
                break;
