/*
 * Int constants for eight named ucrop strings, numbered 2132018165 to 2132018172 in alphabetical
 * name order.
 */
package ui.crop.resources;

public abstract class StringRes {
    public static final int ucrop_crop = 2132018165;
    public static final int ucrop_error_input_data_is_absent;
    public static final int ucrop_label_edit_photo;
    public static final int ucrop_label_original;
    public static final int ucrop_menu_crop = 2132018169;
    public static final int ucrop_mutate_exception_hint;
    public static final int ucrop_rotate = 2132018171;
    public static final int ucrop_scale = 2132018172;

    static {
        // These four fields fill the gaps at 2132018166 to 2132018168 and at 2132018170, and they
        // are not compile-time constants.
        ucrop_error_input_data_is_absent = 2132018166;
        ucrop_label_edit_photo = 2132018167;
        ucrop_label_original = 2132018168;
        ucrop_mutate_exception_hint = 2132018170;
    }
}
