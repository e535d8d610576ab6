/*
 * Callback pair: a dismissal, and a click that carries text.
 */
package app.ui.events;

public interface DismissCallback {
    void onDismiss();

    void onClick(String text);
}
