/*
 * Turns a tap on a style item into an action on the AI tools screen. The kind chosen at
 * construction picks the branch each time invoke runs. The item and fragment are captured once and
 * are not changed afterwards.
 */
package aitools.ui;

import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem;
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment;

import analytics.Analytics;
import app.main.ui.BraraRelEvent;
import app.main.ui.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Style click handler. Kind 0 logs and then opens the style, kind 1 opens it without logging, and
 * any other kind emits an BraraRelEvent.
 */
public final class AiToolsClickAction implements Function0 {
    public final int kind;
    public final StyleBraraRelItem item;
    public final AiToolsFragment fragment;

    /**
     * This two-argument form always sets kind 0, so invoke logs an analytics event before opening
     * the style.
     */
    public AiToolsClickAction(StyleBraraRelItem styleBraraRelItem, AiToolsFragment aiToolsFragment) {
        this.kind = 0;
        this.item = styleBraraRelItem;
        this.fragment = aiToolsFragment;
    }

    public AiToolsClickAction(AiToolsFragment aiToolsFragment, StyleBraraRelItem styleBraraRelItem, int kind) {
        this.kind = kind;
        this.fragment = aiToolsFragment;
        this.item = styleBraraRelItem;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StyleBraraRelItem styleBraraRelItem = this.item;
                // The category match ignores case, so "ai transform" also logs
                // "home_click_transform". Any other category, including a null one, logs
                // "home_click_aivideo".
                if (StringsKt.equals(styleBraraRelItem.getNameCategory(), "AI Transform", true)) {
                    Analytics.logEvent("home_click_transform", null);
                } else {
                    Analytics.logEvent("home_click_aivideo", null);
                }
                // The style opens only after the event has been logged.
                this.fragment.openStyle(styleBraraRelItem);
                break;
            case 1:
                this.fragment.openStyle(this.item);
                break;
            default:
                MainViewModel mainViewModel = this.fragment.getMainViewModel();
                // This throws NullPointerException before emitting if the fragment returns no view
                // model.
                mainViewModel.getClass();
                mainViewModel.emitEvent(new BraraRelEvent(this.item));
                break;
        }
        // Function0 must return a value, so every branch ends with Unit.
        return Unit.INSTANCE;
    }
}
