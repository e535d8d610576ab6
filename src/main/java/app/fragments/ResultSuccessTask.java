/*
 * Runs on the UI thread to start a delayed refresh coroutine in the result-success fragment's
 * lifecycle scope, so the work is cancelled when that lifecycle is destroyed.
 */
package app.fragments;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResultSuccessTask implements Runnable {
    public final int kind;
    public final ResultSuccessFragment fragment;

    public ResultSuccessTask(ResultSuccessFragment resultSuccessFragment, int kind) {
        this.kind = kind;
        this.fragment = resultSuccessFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ResultSuccessFragment resultSuccessFragment = this.fragment;
                // Kind 0 passes 1 to the coroutine, and every other kind passes 0. The coroutine
                // starts at once with no extra context.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resultSuccessFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedRefreshCoroutine(resultSuccessFragment, null, 1));
                break;
            default:
                ResultSuccessFragment resultSuccessFragment2 = this.fragment;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resultSuccessFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedRefreshCoroutine(resultSuccessFragment2, null, 0));
                break;
        }
    }
}
