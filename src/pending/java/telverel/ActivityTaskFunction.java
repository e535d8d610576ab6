/*
 * Runs one of two activity tasks chosen by kind. Kind 0 makes a call on the activity, prints any
 * exception instead of throwing it, and returns Unit. Any other kind returns a string path to a
 * CameraXDemo folder under the DCIM directory instead of Unit, so callers must cast the result for
 * that kind.
 */
package telverel;

import android.os.Build;
import android.os.Environment;

import app.alledor.coroutines.HashUtils;

import com.brivaza.global.alledor.common.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityTaskFunction implements Function0 {
    public final BaseActivity activity;
    public final int kind;

    public ActivityTaskFunction(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0:

                int i = BaseActivity.DEFAULT_FLAG;
                try {
                    this.activity.getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:

                i = BaseActivity.DEFAULT_FLAG;
                String path;
                // On API 29 and above the path is built by HashUtils from the DCIM directory name
                // alone; below that it is the app's own external DCIM folder with the suffix
                // appended by string concatenation.
                if (Build.VERSION.SDK_INT >= 29) {
                    path = HashUtils.buildPath(
                            Environment.DIRECTORY_DCIM, "/CameraXDemo/"
                    );
                } else {
                    path = this.activity.getExternalFilesDir(
                            Environment.DIRECTORY_DCIM
                    ) + "/CameraXDemo/";
                }
                return path;
        }
    }
}
