/*
 * A two-argument callback that draws WaveProgress with the stored width, modifier and brush. It
 * uses the Composer passed as arg1 and a fixed ChangedFlags value, and requires arg2 to be a
 * non-null Integer that it otherwise ignores.
 */
package app.onboard.ui;

import graphics.PaintBrush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;

import ui.Modifier;

public final class FloatContent implements Function2 {
    public final PaintBrush state;
    public final float width;
    public final Modifier modifier;

    /**
     * The trailing int is not stored.
     */
    public FloatContent(float f, Modifier modifier, PaintBrush brush, int i) {
        this.width = f;
        this.modifier = modifier;
        this.state = brush;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        FashionScreensKt.WaveProgress(this.width, this.modifier, this.state, composer, ChangedFlags.updateChangedFlags(433));
        return Unit.INSTANCE;
    }
}
