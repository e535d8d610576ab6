/*
 * Two int arrays plus index constants that name positions in them. Each index field whose name
 * begins with an array's name selects one entry of that array.
 */
package ui.crop.resources;

public abstract class StyleableRes {
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y;
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer;
    public static final int ucrop_UCropView_ucrop_dimmed_color;
    public static final int ucrop_UCropView_ucrop_frame_color;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size;
    public static final int ucrop_UCropView_ucrop_grid_color;
    public static final int ucrop_UCropView_ucrop_grid_column_count;
    public static final int ucrop_UCropView_ucrop_grid_row_count;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size;
    public static final int ucrop_UCropView_ucrop_show_frame;
    public static final int ucrop_UCropView_ucrop_show_grid;
    /**
     * This is the last index of ucrop_UCropView, which has 13 entries numbered 0 to 12. An index
     * must stay below its array's length, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 12;
    public static final int[] ucrop_AspectRatioTextView;
    public static final int[] ucrop_UCropView;

    static {
        // Indices restart at 0 for each array, so an index is meaningful only with its own array;
        // for example, ucrop_AspectRatioTextView_ucrop_artv_ratio_title and
        // ucrop_UCropView_ucrop_aspect_ratio_x are both 0.
        ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0;
        ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 1;
        ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 2;
        ucrop_UCropView_ucrop_aspect_ratio_x = 0;
        ucrop_UCropView_ucrop_aspect_ratio_y = 1;
        ucrop_UCropView_ucrop_circle_dimmed_layer = 2;
        ucrop_UCropView_ucrop_dimmed_color = 3;
        ucrop_UCropView_ucrop_frame_color = 4;
        ucrop_UCropView_ucrop_frame_stroke_size = 5;
        ucrop_UCropView_ucrop_grid_color = 6;
        ucrop_UCropView_ucrop_grid_column_count = 7;
        ucrop_UCropView_ucrop_grid_row_count = 8;
        ucrop_UCropView_ucrop_grid_stroke_size = 9;
        ucrop_UCropView_ucrop_show_frame = 10;
        ucrop_UCropView_ucrop_show_grid = 11;
        ucrop_AspectRatioTextView = new int[]{2130970162, 2130970163, 2130970164};
        // Order matters here. Position 6 holds 2130970171, so
        // ucrop_UCropView[ucrop_UCropView_ucrop_grid_color] yields that value, and reordering the
        // array without renumbering the indices would pair names with the wrong entries.
        ucrop_UCropView = new int[]{2130970165, 2130970166, 2130970167, 2130970168, 2130970169, 2130970170, 2130970171,
                2130970172, 2130970173, 2130970174, 2130970175, 2130970176, 2130970177};
    }
}
