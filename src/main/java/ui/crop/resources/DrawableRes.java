/*
 * Table of int constants, one per named ucrop drawable entry, numbered consecutively from
 * 2131231901 to 2131231919 in alphabetical name order.
 */
package ui.crop.resources;

public abstract class DrawableRes {
    public static final int ucrop_crop = 2131231901;
    public static final int ucrop_ic_angle = 2131231902;
    public static final int ucrop_ic_crop = 2131231903;
    public static final int ucrop_ic_crop_unselected = 2131231904;
    public static final int ucrop_ic_cross;
    public static final int ucrop_ic_done;
    public static final int ucrop_ic_next = 2131231907;
    public static final int ucrop_ic_reset = 2131231908;
    public static final int ucrop_ic_rotate = 2131231909;
    public static final int ucrop_ic_rotate_unselected = 2131231910;
    public static final int ucrop_ic_scale = 2131231911;
    public static final int ucrop_ic_scale_unselected = 2131231912;
    public static final int ucrop_rotate = 2131231913;
    public static final int ucrop_scale = 2131231914;
    public static final int ucrop_shadow_upside = 2131231915;
    public static final int ucrop_vector_ic_crop = 2131231916;
    public static final int ucrop_vector_loader = 2131231917;
    public static final int ucrop_vector_loader_animated = 2131231918;
    public static final int ucrop_wrapper_controls_shape = 2131231919;

    static {
        // ucrop_ic_cross (2131231905) and ucrop_ic_done (2131231906) fill the gap between
        // 2131231904 and 2131231907. Because they are set in a static block, they are not
        // compile-time constants and are read at run time rather than inlined.
        ucrop_ic_cross = 2131231905;
        ucrop_ic_done = 2131231906;
    }
}
