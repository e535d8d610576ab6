/*
 * Marks a Hilt-generated activity as injected once its context becomes available, with the
 * activity type picked by an integer fixed at construction. The listener holds only that integer
 * and the activity. Each branch first checks the activity's own injected flag, so if the callback
 * runs again for the same activity, it does nothing more.
 */
package app.onboard.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.brivaza.global.alledor.ui.main.Hilt_MainActivity;
import com.brivaza.global.alledor.ui.main.MainActivity;
import com.brivaza.global.alledor.ui.main.MainActivity_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.select_photo.Hilt_SelectPhotoActivity;
import com.brivaza.global.alledor.ui.main.select_photo.SelectPhotoActivity;
import com.brivaza.global.alledor.ui.main.select_photo.SelectPhotoActivity_GeneratedInjector;
import com.brivaza.global.alledor.ui.splash.splash.Hilt_SplashActivity;
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity;
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity_GeneratedInjector;

/**
 * Runs when the activity's context is ready. kind selects the branch, and each branch casts the
 * activity to the type that kind expects: 0 onboard survey, 1 select photo, 2 splash, anything else
 * main. A mismatched kind throws ClassCastException.
 */
public final class ActivityInjector implements OnContextAvailableListener {
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityInjector(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Only 1 and 2 have their own cases. 0 and every other value reach default, so in that
        // case the activity must be a Hilt_MainActivity or the cast throws ClassCastException.
        switch (this.kind) {
            case 1:
                Hilt_SelectPhotoActivity hilt_SelectPhotoActivity = (Hilt_SelectPhotoActivity) this.activity;
                // The flag is set before the component is touched. The casts that follow throw
                // ClassCastException for a wrong type, and getClass throws NullPointerException
                // for a null component, yet the flag stays true after either failure.
                if (!hilt_SelectPhotoActivity.injected) {
                    hilt_SelectPhotoActivity.injected = true;
                    ((SelectPhotoActivity_GeneratedInjector) hilt_SelectPhotoActivity.generatedComponent()).getClass();
                    ((SelectPhotoActivity) hilt_SelectPhotoActivity).getClass();
                    break;
                }
                break;
            case 2:
                Hilt_SplashActivity hilt_SplashActivity = (Hilt_SplashActivity) this.activity;
                if (!hilt_SplashActivity.injected) {
                    hilt_SplashActivity.injected = true;
                    ((SplashActivity_GeneratedInjector) hilt_SplashActivity.generatedComponent()).getClass();
                    ((SplashActivity) hilt_SplashActivity).getClass();
                    break;
                }
                break;
            // Every kind outside 0 to 2 is treated as the main activity.
            default:
                Hilt_MainActivity hilt_MainActivity = (Hilt_MainActivity) this.activity;
                if (!hilt_MainActivity.injected) {
                    hilt_MainActivity.injected = true;
                    ((MainActivity_GeneratedInjector) hilt_MainActivity.generatedComponent()).getClass();
                    ((MainActivity) hilt_MainActivity).getClass();
                    break;
                }
                break;
        }
    }
}
