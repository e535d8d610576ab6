/*
 * Int constants for seven named ucrop layouts, numbered 2131558857 to 2131558863 in alphabetical
 * name order.
 */
package ui.crop.resources;

public abstract class LayoutRes {
    public static final int ucrop_activity_photobox;
    public static final int ucrop_aspect_ratio;
    public static final int ucrop_controls;
    public static final int ucrop_fragment_photobox = 2131558860;
    public static final int ucrop_layout_rotate_wheel = 2131558861;
    public static final int ucrop_layout_scale_wheel = 2131558862;
    public static final int ucrop_view;

    static {
        // The four fields set here are not compile-time constants, so callers read them at run
        // time.
        ucrop_activity_photobox = 2131558857;
        ucrop_aspect_ratio = 2131558858;
        ucrop_controls = 2131558859;
        ucrop_view = 2131558863;
    }
}
