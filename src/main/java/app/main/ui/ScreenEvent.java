/*
 * Six shared UiEvent singletons with no fields of their own, so which instance is sent is the
 * whole message.
 */
package app.main.ui;

public final class ScreenEvent extends UiEvent {
    public static final ScreenEvent VARIANT_1 = new ScreenEvent();
    public static final ScreenEvent VARIANT_2 = new ScreenEvent();
    public static final ScreenEvent VARIANT_3 = new ScreenEvent();
    public static final ScreenEvent VARIANT_4 = new ScreenEvent();
    public static final ScreenEvent VARIANT_5 = new ScreenEvent();
    public static final ScreenEvent VARIANT_6 = new ScreenEvent();
}
