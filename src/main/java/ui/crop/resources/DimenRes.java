/*
 * Table of int constants, one per named ucrop dimension entry, with no instance members.
 */
package ui.crop.resources;

/**
 * Declared abstract, so it cannot be instantiated; callers read its static fields directly.
 */
public abstract class DimenRes {
    /**
     * Values run from 2131167000 for this field to 2131167021 for the last, one step per field in
     * alphabetical order. So ucrop_default_crop_logo_size is 2131167002, right after the two
     * fields before it.
     */
    public static final int ucrop_default_crop_frame_stoke_width;
    public static final int ucrop_default_crop_grid_stoke_width;
    public static final int ucrop_default_crop_logo_size = 2131167002;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length;
    public static final int ucrop_default_crop_rect_corner_touch_threshold;
    public static final int ucrop_default_crop_rect_min_size;
    public static final int ucrop_height_crop_aspect_ratio_text = 2131167006;
    public static final int ucrop_height_divider_shadow = 2131167007;
    public static final int ucrop_height_horizontal_wheel_progress_line;
    public static final int ucrop_height_wrapper_controls = 2131167009;
    public static final int ucrop_height_wrapper_states;
    public static final int ucrop_margin_horizontal_wheel_progress_line;
    public static final int ucrop_margin_top_controls_text = 2131167012;
    public static final int ucrop_margin_top_widget_text = 2131167013;
    public static final int ucrop_padding_crop_frame = 2131167014;
    public static final int ucrop_progress_size = 2131167015;
    public static final int ucrop_size_dot_scale_text_view;
    public static final int ucrop_size_wrapper_rotate_button = 2131167017;
    public static final int ucrop_text_size_controls_text = 2131167018;
    public static final int ucrop_text_size_widget_text = 2131167019;
    public static final int ucrop_width_horizontal_wheel_progress_line;
    public static final int ucrop_width_middle_wheel_progress_line;

    static {
        // Assigned here rather than at declaration, these eleven fields are not compile-time
        // constants. Other classes read them at run time instead of inlining them, and they cannot
        // be used as switch case labels.
        ucrop_default_crop_frame_stoke_width = 2131167000;
        ucrop_default_crop_grid_stoke_width = 2131167001;
        ucrop_default_crop_rect_corner_touch_area_line_length = 2131167003;
        ucrop_default_crop_rect_corner_touch_threshold = 2131167004;
        ucrop_default_crop_rect_min_size = 2131167005;
        ucrop_height_horizontal_wheel_progress_line = 2131167008;
        ucrop_height_wrapper_states = 2131167010;
        ucrop_margin_horizontal_wheel_progress_line = 2131167011;
        ucrop_size_dot_scale_text_view = 2131167016;
        ucrop_width_horizontal_wheel_progress_line = 2131167020;
        ucrop_width_middle_wheel_progress_line = 2131167021;
    }
}
