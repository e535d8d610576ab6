/*
 * Immutable record of a width and height, an offsets array, four edge values and a font, all set
 * once by the constructor.
 */
package app.layout;

import app.font.FontHandle;

public final class LayoutSpec {

    public final int width;
    public final int height;
    public final int[] offsets;
    public final int top;
    public final int bottom;
    public final int left;
    public final int right;
    public final FontHandle font;

    public LayoutSpec(int width, int height, int[] offsets, int top, int bottom, int left, int right, FontHandle font) {
        this.width = width;
        this.height = height;
        // The caller's array itself is kept, so later writes to it show through.
        this.offsets = offsets;
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.font = font;
    }
}
