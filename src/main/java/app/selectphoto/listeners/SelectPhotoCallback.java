/*
 * Activity-result callback for SelectPhotoActivity that works in one of two modes, chosen by kind.
 * Kind 0 receives a Uri and adds it as a picked photo, ignoring a null result. Any other kind
 * receives a Boolean camera-permission result. If granted, it opens the camera; if denied, it
 * shows a toast when a rationale is due and otherwise opens the app settings.
 */
package app.selectphoto.listeners;


import android.net.Uri;
import android.widget.Toast;


import com.alledor.aigenerator.aifilter.aieditor.R;
import com.brivaza.global.alledor.ui.main.select_photo.SelectPhotoActivity;


import androidx.activity.result.ActivityResultCallback;

import app.ads.AppHelper;

public final class SelectPhotoCallback implements ActivityResultCallback {
   public final int kind;
   public final SelectPhotoActivity activity;

   public SelectPhotoCallback(SelectPhotoActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object result) {
      switch (this.kind) {
         default:
            // The result must be a Boolean; unboxing a null result throws NullPointerException.
            if ((Boolean) result) {
               this.activity.getPhotoReturner().openCamera();
            } else {
               int defaultMode = SelectPhotoActivity.defaultMode;
               // shouldShowRequestPermissionRationale is false when the user has chosen not to be
               // asked again, so the settings screen is the only way left to grant the permission.
               if (!this.activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                  AppHelper.INSTANCE.openAppSettings(this.activity);
               } else {
                  Toast.makeText(this.activity, R.string.text_you_need_permission_to_use_the_camera, Toast.LENGTH_SHORT).show();
               }
            }
            break;
         case 0:
            Uri uri = (Uri) result;
            int defaultMode = SelectPhotoActivity.defaultMode;
            if (uri != null) {
               this.activity.addPickedPhoto(uri);
            }
      }
   }
}
