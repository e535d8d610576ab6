/*
 * Table of int constants, one per named identifier, with no instance members. Values ascend in
 * alphabetical name order but, unlike the neighbouring tables, with gaps between them.
 */
package ui.crop.resources;

/**
 * Declared abstract, so it cannot be instantiated; callers read its static fields directly.
 */
public abstract class IdRes {
    /**
     * Only this field and wrapper_controls are set at declaration, which makes them compile-time
     * constants that callers may inline; the rest are set in the static block.
     */
    public static final int controls_shadow = 2131362134;
    public static final int controls_wrapper;
    public static final int image_view_crop;
    public static final int image_view_logo;
    public static final int image_view_state_aspect_ratio;
    public static final int image_view_state_rotate;
    public static final int image_view_state_scale;
    public static final int layout_aspect_ratio;
    public static final int layout_rotate_wheel;
    public static final int layout_scale_wheel;
    public static final int menu_crop;
    public static final int menu_loader;
    public static final int rotate_scroll_wheel;
    public static final int scale_scroll_wheel;
    public static final int state_aspect_ratio;
    public static final int state_rotate;
    public static final int state_scale;
    public static final int text_view_crop;
    public static final int text_view_rotate;
    public static final int text_view_scale;
    public static final int toolbar;
    public static final int toolbar_title;
    public static final int ucrop;
    public static final int ucrop_frame;
    public static final int ucrop_photobox;
    public static final int view_overlay;
    public static final int wrapper_controls = 2131363448;
    public static final int wrapper_reset_rotate;
    public static final int wrapper_rotate_by_angle;
    public static final int wrapper_states;

    static {
        // The gaps between neighbours vary: 2131362135 here jumps to 2131362434 for
        // image_view_crop. So a value cannot be derived from its position and must be copied
        // exactly when entries are added or changed.
        controls_wrapper = 2131362135;
        image_view_crop = 2131362434;
        image_view_logo = 2131362435;
        image_view_state_aspect_ratio = 2131362436;
        image_view_state_rotate = 2131362437;
        image_view_state_scale = 2131362438;
        layout_aspect_ratio = 2131362583;
        layout_rotate_wheel = 2131362594;
        layout_scale_wheel = 2131362595;
        menu_crop = 2131362882;
        menu_loader = 2131362883;
        rotate_scroll_wheel = 2131363063;
        scale_scroll_wheel = 2131363082;
        state_aspect_ratio = 2131363160;
        state_rotate = 2131363161;
        state_scale = 2131363162;
        text_view_crop = 2131363205;
        text_view_rotate = 2131363206;
        text_view_scale = 2131363207;
        toolbar = 2131363225;
        toolbar_title = 2131363226;
        ucrop = 2131363406;
        ucrop_frame = 2131363407;
        ucrop_photobox = 2131363408;
        view_overlay = 2131363424;
        wrapper_reset_rotate = 2131363449;
        wrapper_rotate_by_angle = 2131363450;
        // At 2131363451, wrapper_states continues the run of 2131363448 to 2131363450 that starts
        // with wrapper_controls.
        wrapper_states = 2131363451;
    }
}
