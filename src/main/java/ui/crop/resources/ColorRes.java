/*
 * Table of int constants, one per named ucrop colour entry, with no instance members.
 */
package ui.crop.resources;

/**
 * Declared abstract, so it cannot be instantiated; callers read its static fields directly.
 */
public abstract class ColorRes {
    /**
     * Values rise by one per field in alphabetical name order, from 2131100791 here to 2131100814
     * for the last field. Fields set in the static block fill the gaps; for example, 2131100792
     * below sits between this field and ucrop_color_black.
     */
    public static final int ucrop_color_active_aspect_ratio = 2131100791;
    public static final int ucrop_color_active_controls_color;
    public static final int ucrop_color_black = 2131100793;
    public static final int ucrop_color_blaze_orange = 2131100794;
    public static final int ucrop_color_crop_background;
    public static final int ucrop_color_default_crop_frame;
    public static final int ucrop_color_default_crop_grid;
    public static final int ucrop_color_default_dimmed;
    public static final int ucrop_color_default_logo;
    public static final int ucrop_color_ebony_clay = 2131100800;
    public static final int ucrop_color_heather = 2131100801;
    public static final int ucrop_color_inactive_aspect_ratio = 2131100802;
    public static final int ucrop_color_inactive_controls_color = 2131100803;
    public static final int ucrop_color_progress_wheel_line;
    public static final int ucrop_color_toolbar;
    public static final int ucrop_color_toolbar_widget;
    public static final int ucrop_color_white = 2131100807;
    public static final int ucrop_color_widget;
    public static final int ucrop_color_widget_active;
    public static final int ucrop_color_widget_background = 2131100810;
    public static final int ucrop_color_widget_rotate_angle = 2131100811;
    public static final int ucrop_color_widget_rotate_mid_line;
    public static final int ucrop_color_widget_text = 2131100813;
    public static final int ucrop_scale_text_view_selector = 2131100814;

    static {
        // Fields assigned here instead of at declaration are not compile-time constants. Other
        // classes read them at run time rather than inlining them, and they cannot serve as switch
        // case labels.
        ucrop_color_active_controls_color = 2131100792;
        ucrop_color_crop_background = 2131100795;
        ucrop_color_default_crop_frame = 2131100796;
        ucrop_color_default_crop_grid = 2131100797;
        ucrop_color_default_dimmed = 2131100798;
        ucrop_color_default_logo = 2131100799;
        ucrop_color_progress_wheel_line = 2131100804;
        ucrop_color_toolbar = 2131100805;
        ucrop_color_toolbar_widget = 2131100806;
        ucrop_color_widget = 2131100808;
        ucrop_color_widget_active = 2131100809;
        ucrop_color_widget_rotate_mid_line = 2131100812;
    }
}
