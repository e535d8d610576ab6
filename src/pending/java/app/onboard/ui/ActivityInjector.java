package app.onboard.ui;

import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import app.main.MainInjector;
import app.selectphoto.SelectPhotoInjector;
import app.splash.SplashInjector;

import appcompat.AppCompatDelegate;
import appcompat.AppCompatDelegateImpl;

import com.brivaza.global.alledor.ui.main.Hilt_MainActivity;
import com.brivaza.global.alledor.ui.main.MainActivity;
import com.brivaza.global.alledor.ui.main.select_photo.Hilt_SelectPhotoActivity;
import com.brivaza.global.alledor.ui.main.select_photo.SelectPhotoActivity;
import com.brivaza.global.alledor.ui.splash.onboard.compose.Hilt_OnboardSurveyActivity;
import com.brivaza.global.alledor.ui.splash.onboard.compose.OnboardSurveyActivity;
import com.brivaza.global.alledor.ui.splash.splash.Hilt_SplashActivity;
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity;

import contextaware.ContextReadyListener;

/**
 * Runs when the activity's context is ready. kind selects the branch, and each branch casts the
 * activity to the type that kind expects: 0 onboard survey, 1 select photo, 2 splash, 3 appcompat
 * delegate setup, anything else main. A mismatched kind throws ClassCastException.
 */
public final class ActivityInjector implements ContextReadyListener {
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityInjector(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onPrepare(ComponentActivity componentActivity) {
        switch (this.kind) {
            case 0:
                Hilt_OnboardSurveyActivity hilt_OnboardSurveyActivity = (Hilt_OnboardSurveyActivity) this.activity;
                // The injected flag limits injection to once, even if onPrepare runs again.
                if (!hilt_OnboardSurveyActivity.injected) {
                    hilt_OnboardSurveyActivity.injected = true;
                    ((OnboardSurveyInjector) hilt_OnboardSurveyActivity.generatedComponent()).getClass();
                    ((OnboardSurveyActivity) hilt_OnboardSurveyActivity).getClass();
                    break;
                }
                break;
            case 1:
                Hilt_SelectPhotoActivity hilt_SelectPhotoActivity = (Hilt_SelectPhotoActivity) this.activity;
                // Same once-only guard as kind 0.
                if (!hilt_SelectPhotoActivity.injected) {
                    hilt_SelectPhotoActivity.injected = true;
                    ((SelectPhotoInjector) hilt_SelectPhotoActivity.generatedComponent()).getClass();
                    ((SelectPhotoActivity) hilt_SelectPhotoActivity).getClass();
                    break;
                }
                break;
            case 2:
                Hilt_SplashActivity hilt_SplashActivity = (Hilt_SplashActivity) this.activity;
                // Same once-only guard as kind 0.
                if (!hilt_SplashActivity.injected) {
                    hilt_SplashActivity.injected = true;
                    ((SplashInjector) hilt_SplashActivity.generatedComponent()).getClass();
                    ((SplashActivity) hilt_SplashActivity).getClass();
                    break;
                }
                break;
            case 3:
                AppCompatActivity appCompatActivity = this.activity;
                AppCompatDelegate delegate = appCompatActivity.f();
                AppCompatDelegateImpl delegateImpl = (AppCompatDelegateImpl) delegate;
                // Installs the delegate as view factory unless the inflater already has one
                LayoutInflater from = LayoutInflater.from(delegateImpl.mContext);
                if (from.getFactory() == null) {
                    from.setFactory2(delegateImpl);
                } else {
                    from.getFactory2();
                }
                // The "androidx:appcompat" key is registered before delegate.g() runs.
                appCompatActivity.getSavedStateRegistry().a("androidx:appcompat");
                delegate.g();
                break;
            // Every kind outside 0 to 3 is treated as the main activity.
            default:
                Hilt_MainActivity hilt_MainActivity = (Hilt_MainActivity) this.activity;
                if (!hilt_MainActivity.injected) {
                    hilt_MainActivity.injected = true;
                    ((MainInjector) hilt_MainActivity.generatedComponent()).getClass();
                    ((MainActivity) hilt_MainActivity).getClass();
                    break;
                }
                break;
        }
    }
}
