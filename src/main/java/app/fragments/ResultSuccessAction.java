/*
 * Maps a small integer to one of the result screen's user actions and runs it on the fragment.
 * Kinds 0 to 5 each have a case, and any other value behaves like 0. Kinds 4 and 5 hand off to
 * ResultSuccessTask on the UI thread instead of acting directly.
 */
package app.fragments;

import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultSuccessAction implements Function0 {
    public final int kind;
    public final ResultSuccessFragment fragment;

    public ResultSuccessAction(ResultSuccessFragment resultSuccessFragment, int kind) {
        this.kind = kind;
        this.fragment = resultSuccessFragment;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.showExitPopup();
                break;
            case 1:
                this.fragment.requestRewardedGenerate();
                break;
            case 2:
                // The ready flag is cleared first, and the watermark update then reads it back
                // from the view model. Kinds 2 and 3 do the same thing.
                this.fragment.getResultViewModel().setReady(false);
                this.fragment.updateWatermarkVisibility(this.fragment.getResultViewModel().getReady());
                break;
            case 3:
                this.fragment.getResultViewModel().setReady(false);
                this.fragment.updateWatermarkVisibility(this.fragment.getResultViewModel().getReady());
                break;
            case 4:
                // requireActivity throws IllegalStateException if the fragment is not attached.
                // Note the crossover: kind 4 posts task kind 1, and kind 5 posts task kind 0.
                this.fragment.requireActivity().runOnUiThread(new ResultSuccessTask(this.fragment, 1));
                break;
            case 5:
                this.fragment.requireActivity().runOnUiThread(new ResultSuccessTask(this.fragment, 0));
                break;
            default:
                this.fragment.showExitPopup();
                break;
        }
        return Unit.INSTANCE;
    }
}
