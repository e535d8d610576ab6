/*
 * A two-argument composable callback that draws GradientButton with the title, enabled state,
 * width, height, click action and modifier captured at construction. It uses the Composer passed
 * as arg1, and arg2 must be a non-null Integer but is otherwise unused.
 */
package app.onboard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;

import ui.Modifier;

public final class SectionContent implements Function2 {
    public final boolean enabled;
    public final float height;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String title;
    public final float width;

    /**
     * The trailing int is not stored.
     */
    public SectionContent(String str, boolean z, float f, float f2, Function0 function0, Modifier modifier, int i) {
        this.title = str;
        this.enabled = z;
        this.width = f;
        this.height = f2;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        FashionScreensKt.GradientButton(this.title, this.enabled, this.width, this.height, this.onClick, this.modifier, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
