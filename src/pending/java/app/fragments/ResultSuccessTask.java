package app.fragments;

import androidx.lifecycle.b1_2;

import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment;

import builders.CoroutineBuilders;

/**
 * Posted on the UI thread. Kind 0 passes 1 to DelayedRefreshCoroutine, and every other kind passes
 * 0.
 */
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
                CoroutineBuilders.launch(b1_2.h(resultSuccessFragment), null, new DelayedRefreshCoroutine(resultSuccessFragment, null, 1), 3);
                break;
            default:
                ResultSuccessFragment resultSuccessFragment2 = this.fragment;
                CoroutineBuilders.launch(b1_2.h(resultSuccessFragment2), null, new DelayedRefreshCoroutine(resultSuccessFragment2, null, 0), 3);
                break;
        }
    }
}
