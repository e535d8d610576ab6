package app.onboard2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.LocaleList;

import com.brivaza.global.alledor.ui.main.MainActivity;

import diagnostics.DiagnosticsCallback;

import executors.InlineExecutor;

import localelist.AppLocaleList;
import localelist.PlatformLocaleList;

import locales.AppLocaleManager;
import locales.LocaleApi24;
import locales.LocaleApi33;

import localestorage.LocaleStorage;

import profiles.ProfileWriter;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One Runnable type for several startup jobs, picked by kind; unknown kinds open MainActivity just
 * as kind 0 does.
 */
public final class StartupRunnable implements Runnable {
   public final int kind;
   public final Context context;

   public StartupRunnable(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            Intent mainIntent = new Intent(this.context, MainActivity.class);
            mainIntent.setFlags(268468224);
            this.context.startActivity(mainIntent);
            break;
         case 1:
            // With core size zero and keep-alive zero, a single worker thread runs the queued job
            // and ends once the queue is empty.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
            executor.execute(new StartupRunnable(this.context, 2));
            break;
         case 2:
            // Runs on the background thread started by kind 1.
            InlineExecutor config = new InlineExecutor(0);
            DiagnosticsCallback callback = ProfileWriter.EMPTY_CALLBACK;
            ProfileWriter.writeProfile(this.context, config, callback, false);
            break;
         case 3:
            if (Build.VERSION.SDK_INT >= 33) {
               ComponentName componentName = new ComponentName(this.context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
               // The holder service's enabled state works as a done marker: once it reads 1, the
               // copy below is skipped on later runs.
               if (this.context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                  AppLocaleList locales;
                  if (Build.VERSION.SDK_INT >= 33) {
                     Object service = AppLocaleManager.getLocaleManager();
                     if (service != null) {
                        LocaleList localeList = LocaleApi33.getApplicationLocales(service);
                        locales = new AppLocaleList(new PlatformLocaleList(localeList));
                     } else {
                        locales = AppLocaleList.EMPTY;
                     }
                  } else {
                     locales = AppLocaleManager.requestedLocales != null ? AppLocaleManager.requestedLocales : AppLocaleList.EMPTY;
                  }

                  // Stored tags are copied into the platform only when the app has no locales set,
                  // so a choice already there is kept.
                  if (locales.impl.localeList.isEmpty()) {
                     String storedTags = LocaleStorage.readStoredLocales(this.context);
                     Object localeService = this.context.getSystemService("locale");
                     // Without a locale service the copy is skipped, but the marker is still set
                     // below.
                     if (localeService != null) {
                        LocaleApi33.setApplicationLocales(localeService, LocaleApi24.forLanguageTags(storedTags));
                     }
                  }

                  this.context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
               }
            }

            // Set on every path, including below API 33, where nothing is copied.
            AppLocaleManager.localesSynced = true;
            break;
         case 4:
            AppLocaleManager.applyStoredLocales(this.context);
            break;
         default:
            Intent intent = new Intent(this.context, MainActivity.class);
            intent.setFlags(268468224);
            this.context.startActivity(intent);
      }
   }
}
