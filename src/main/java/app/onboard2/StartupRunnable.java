/*
 * Runnable that replaces the current task with MainActivity, started from the context it was built
 * with; both branches build the same intent.
 */
package app.onboard2;

import android.content.Context;
import android.content.Intent;

import com.brivaza.global.alledor.ui.main.MainActivity;

/**
 * Opens MainActivity as a new task, for kind 0 and for any other kind.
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
            // NEW_TASK lets a non-activity context start the activity. CLEAR_TASK finishes the
            // activities already in that task, so back does not return to them.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.context.startActivity(mainIntent);
            break;
         default:
            Intent intent = new Intent(this.context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.context.startActivity(intent);
      }
   }
}
