/*
 * Holds the single ucrop menu constant, which is set at class initialization.
 */
package ui.crop.resources;

public abstract class MenuRes {
    public static final int ucrop_menu_activity;

    static {
        ucrop_menu_activity = 2131689473;
    }
}
