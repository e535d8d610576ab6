/*
 * A two-argument callback whose kind, fixed at construction, picks one of six unrelated jobs on
 * two stored objects. They are: rendering the onboarding options step or a tool option row with
 * the Composer in arg1, updating an estimated-time label, updating a generation progress view,
 * logging purchase-attempt analytics events, or handling one slot value at a given index during
 * slot editing. first and second are cast to whatever the chosen kind expects, so a mismatched
 * pair throws ClassCastException when invoked.
 */
package app.onboard.ui;

import analytics.Analytics;

import android.widget.TextView;

import app.ads.AppHelper;
import app.dialog.video.GeneratingDialogFragment;
import app.style.StyleAdapter;

import binding.GeneratingDialogBinding;

import com.brivaza.global.alledor.ui.customview.progressbar.GradientProgressView;
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity;

import dispatch.RememberDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;
import runtime.NodeLifecycleCallback;
import runtime.RememberHolder;
import runtime.ReusableObserver;
import runtime.ScopeEntry;
import runtime.SlotEditing;
import runtime.SlotEditor;

import ui.Modifier;

public final class BindingHandler implements Function2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public BindingHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Stores function0 as second and i2 as kind; the third argument i is not kept.
     */
    public BindingHandler(Object obj, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (kind) {
            case 0:
                ((Integer) arg2).getClass();
                // arg2 must be a non-null Integer, which the cast and getClass check, but it is
                // not passed on; the composable gets a value from
                // ChangedFlags.updateChangedFlags(1) instead.
                OnboardScreensKt.OptionsStep((Modifier) obj2, (Function0) obj, (Composer) arg1, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) arg2).getClass();
                OnboardScreensKt.ToolOptionRow((SurveyOption) obj2, (Function0) obj, (Composer) arg1, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) arg1).intValue();
                // arg2 is the number substituted into estimated_completion_seconds; arg1 is only
                // checked as an Integer.
                Integer num = (Integer) arg2;
                num.intValue();
                ((TextView) ((com.google.firebase.messaging.t_2) obj2).e).setText(((StyleAdapter) obj).context.getString(com.alledor.aigenerator.aifilter.aieditor.R.string.estimated_completion_seconds, new Object[]{num}));
                return Unit.INSTANCE;
            case 3:
                // arg1 is shown as percent text and used as the progress value. arg2 is divided by
                // 60 with truncation for the minutes_left string, so 150 gives 2 and 59 gives 0.
                int intValue = ((Integer) arg1).intValue();
                int intValue2 = ((Integer) arg2).intValue();
                ((TextView) ((GeneratingDialogBinding) obj2).percentText).setText(intValue + " %");
                ((GradientProgressView) ((GeneratingDialogBinding) obj2).progressView).setProgress(intValue);
                ((TextView) ((GeneratingDialogBinding) obj2).remainingText).setText(((GeneratingDialogFragment) obj).getString(com.alledor.aigenerator.aifilter.aieditor.R.string.your_video_is_being_created_minutes_left, new Object[]{Integer.valueOf(intValue2 / 60)}));
                return Unit.INSTANCE;
            case 4:
                ((Integer) arg1).getClass();
                String str = (String) arg2;
                BaseIAPActivity baseIAPActivity = (BaseIAPActivity) obj2;
                int i5 = BaseIAPActivity.DEFAULT_INT;
                String str2 = (String) obj;
                String period = BaseIAPActivity.getPeriod(str2);
                baseIAPActivity.getClass();
                // Logs two events built from the period of the string in second and the activity's
                // placementId: with period P, placement X and flow step S they are P_X_paytry and
                // X_S_P_paytry. arg1 and arg2 are cast but do not appear in the names.
                Analytics.logEvent(period + "_" + baseIAPActivity.placementId + "_paytry", null);
                Analytics.logEvent(baseIAPActivity.placementId + "_" + AppHelper.flowStep + "_" + BaseIAPActivity.getPeriod(str2) + "_paytry", null);
                return Unit.INSTANCE;
            default:
                // arg1 is the slot index and arg2 the value stored there; values of any other type
                // are left untouched.
                RememberDispatcher dispatcher = (RememberDispatcher) obj2;
                int intValue3 = ((Integer) arg1).intValue();
                SlotEditor slotEditor = (SlotEditor) obj;
                // Lifecycle callbacks are only queued on the dispatcher; this branch does not
                // remove them from the slot.
                if (arg2 instanceof NodeLifecycleCallback) {
                    NodeLifecycleCallback callback = (NodeLifecycleCallback) arg2;
                    dispatcher.nodeCallbacks.add(callback);
                } else if (arg2 instanceof RememberHolder) {
                    RememberHolder holder = (RememberHolder) arg2;
                    // Holders whose observer is a ReusableObserver stay in the slot and are not
                    // forgotten. Others are removed from the slot first and then passed to forget.
                    if (!(holder.observer instanceof ReusableObserver)) {
                        SlotEditing.removeData(slotEditor, intValue3, arg2);
                        dispatcher.forget(holder);
                    }
                } else if (arg2 instanceof ScopeEntry) {
                    // Scope entries are removed from the slot before release is called on them.
                    SlotEditing.removeData(slotEditor, intValue3, arg2);
                    ((ScopeEntry) arg2).release();
                }
                return Unit.INSTANCE;
        }
    }
}
