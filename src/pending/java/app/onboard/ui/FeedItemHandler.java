/*
 * A two-argument composable callback that renders one of three onboarding pieces with the Composer
 * in arg1. Kind 0 draws the feed step from a StyleViewModel and a one-argument callback. Kind 1
 * draws a single feed card with a click action. Any other kind draws the upload prompt with a
 * string. item and onClick are cast to the types the kind needs, so they must be supplied together
 * with a matching kind.
 */
package app.onboard.ui;

import com.brivaza.global.alledor.data.onboard.FeedItem;

import aitool.StyleViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;

import ui.Modifier;

public final class FeedItemHandler implements Function2 {
    public final Object item;
    public final int kind;
    public final Modifier state;
    public final Function onClick;

    /**
     * Fixes kind 1, the feed card path; the trailing int is ignored.
     */
    public FeedItemHandler(FeedItem feedItem, Function0 function0, Modifier state, int i) {
        this.kind = 1;
        this.item = feedItem;
        this.onClick = function0;
        this.state = state;
    }

    /**
     * kind comes from i2 and i is not stored. onClick must be a Function1 for kind 0 and a
     * Function0 for every other kind.
     */
    public FeedItemHandler(Modifier state, Object obj, Function function, int i, int i2) {
        this.kind = i2;
        this.state = state;
        this.item = obj;
        this.onClick = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Function function = this.onClick;
        Object obj = this.item;
        Modifier state = this.state;
        switch (kind) {
            case 0:
                StyleViewModel styleViewModel = (StyleViewModel) obj;
                Function1 function1 = (Function1) function;
                ((Integer) arg2).getClass();
                OnboardScreensKt.FeedStep(state, styleViewModel, function1, (Composer) arg1, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                FeedItem feedItem = (FeedItem) obj;
                Function0 function0 = (Function0) function;
                ((Integer) arg2).getClass();
                OnboardScreensKt.FeedCard(feedItem, function0, state, (Composer) arg1, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Function0 function02 = (Function0) function;
                ((Integer) arg2).getClass();
                OnboardScreensKt.UploadPromptStep(state, str, function02, (Composer) arg1, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
