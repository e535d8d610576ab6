/*
 * Two-method contract: a takes an activity, executor and owner activity, and b takes a result
 * listener.
 */
package androidx.window.layout;

import android.app.Activity;

import androidx.fragment.app.d0_2;

import callback.ResultConsumer;
import execution.CallbackExecutor;

public interface z_2 {
   void a(Activity activity, CallbackExecutor executor, d0_2 ownerActivity);

   void b(ResultConsumer listener);
}
