package app.text;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.d_2;

import app.geometry.PackedSize;

import app.style.TaskDispatcher;

import app.graphics.PaintBrush;

import app.state.StateProvider;
import app.state.WritableState;

import app.paint.PaintAlpha;

/**
 * Character style whose shader is read from a derived state; the alpha is
 * applied to the paint on every draw.
 */
public final class BrushSpan extends CharacterStyle implements UpdateAppearance {

    public final PaintBrush brush;
    public final float alpha;

    // Packed size whose two float halves both start as NaN.
    public final WritableState sizeState =
            d_2.h(new PackedSize(9205357640488583168L));

    public final StateProvider shaderState =
            d_2.c(new TaskDispatcher(this, 17));

    public BrushSpan(final PaintBrush brush, final float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public final void updateDrawState(final TextPaint paint) {
        PaintAlpha.apply(paint, alpha);
        // The state value must be a Shader or null, or the cast throws; null clears the paint's
        // shader.
        paint.setShader((Shader) shaderState.getValue());
    }
}
