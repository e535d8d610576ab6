/*
 * Kotlin no-argument callback that, when invoked, posts a NavigateToAiToolsTask for the result
 * fragment onto the UI thread and returns Unit. Mode 0 passes task mode 1, and any other mode
 * passes 0; the task makes the same call for both.
 */
package ui.aiexpand;

import android.app.Activity;

import com.brivaza.global.alledor.ui.main.aitools.aiexpand.result.ResultAIExpandFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpandResultCallback implements Function0 {
    public final int mode;
    public final ResultAIExpandFragment fragment;

    public ExpandResultCallback(ResultAIExpandFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (mode != 0) {
            ResultAIExpandFragment f = fragment;
            Activity activity = f.getActivity();
            // getActivity is null when the fragment is detached, and then nothing is posted.
            if (activity != null) {
                activity.runOnUiThread(new NavigateToAiToolsTask(f, 0));
            }
            return Unit.INSTANCE;
        }
        ResultAIExpandFragment f = fragment;
        Activity activity = f.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new NavigateToAiToolsTask(f, 1));
        }
        return Unit.INSTANCE;
    }
}
