/*
 * Adapts one Function1 callback to several listener interfaces. A loaded consent form is passed
 * with the callback to ConsentManager.i, and a task success value is passed with it to
 * AndroidAppSetIdDataSource.a.
 */
package ads;

import com.telnemex.ConsentManager;
import com.google.android.gms.tasks.OnSuccessListener;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;

import kotlin.jvm.functions.Function1;

import listeners.FailureListener;
import listeners.SuccessListener;

import messaging.ConsentForm;
import messaging.OnConsentFormLoadSuccessListener;

public final class ConsentFormCallback2 implements OnConsentFormLoadSuccessListener, OnSuccessListener, SuccessListener, FailureListener {
    /**
     * Shared by both handlers, which pass it along and never invoke it here.
     */
    public final Function1 callback;

    public ConsentFormCallback2(Function1 function1) {
        this.callback = function1;
    }

    @Override // messaging.OnConsentFormLoadSuccessListener
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ConsentManager.i(this.callback, consentForm);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        AndroidAppSetIdDataSource.a(obj, this.callback);
    }
}
