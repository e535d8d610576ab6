/*
 * Three no-argument callbacks an implementer receives: onStart, onRefresh2 and onClose.
 */
package app.events;

public interface ViewListener {
    void onStart();

    void onRefresh2();

    void onClose();
}
