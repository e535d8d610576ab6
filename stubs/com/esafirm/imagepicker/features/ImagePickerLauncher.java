// Stand-in for the esafirm android-image-picker library (not served by Maven Central): starts a pick and
// hands the picked images to the callback. Images are chosen with the system picker (ACTION_GET_CONTENT),
// copied into the app's cache, and returned as files, at most the config's limit; a cancelled pick returns
// an empty list.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import com.esafirm.imagepicker.model.Image;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Unlike the library, which returns the device's own image paths, the paths here point to cache
 * copies named after the pick time. A URI that cannot be opened or copied is skipped, so the
 * callback may get fewer images than were picked.
 */
public class ImagePickerLauncher {
    private final Fragment fragment;
    private final Function1<? super List<Image>, Unit> callback;
    private final ActivityResultLauncher<Intent> launcher;
    private int limit = Integer.MAX_VALUE;

    public ImagePickerLauncher(Fragment fragment, Function1<? super List<Image>, Unit> callback) {
        this.fragment = fragment;
        this.callback = callback;
        this.launcher = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onResult);
    }

    public void launch(ImagePickerConfig config) {
        limit = Math.max(1, config.getLimit());
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        launcher.launch(intent);
    }

    private void onResult(ActivityResult result) {
        List<Uri> uris = new ArrayList<>();
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        Context context = fragment.requireContext();
        List<Image> images = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Uri uri : uris) {
            if (images.size() == limit) {
                break;
            }
            String name = uri.getLastPathSegment() == null ? "image" : new File(uri.getLastPathSegment()).getName();
            File file = new File(context.getCacheDir(), "picked_" + now + "_" + images.size() + "_" + name);
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                    OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    continue;
                }
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                file.delete();
                continue;
            }
            images.add(new Image(now + images.size(), name, file.getAbsolutePath()));
        }
        callback.invoke(images);
    }
}
