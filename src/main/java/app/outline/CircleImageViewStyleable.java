/*
 * Pairs an attribute array with index constants that name positions in it, following the Android
 * pattern for styleable attributes.
 */
package app.outline;

public abstract class CircleImageViewStyleable {
    /**
     * Each index constant selects the element at that position of CircleImageView, so the four
     * indices must keep matching the array's order.
     */
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_circle_background_color = 3;
    public static final int[] CircleImageView;

    static {
        int[] attrs = new int[]{2130968822, 2130968823, 2130968824, 2130968825};
        CircleImageView = attrs;
    }
}
