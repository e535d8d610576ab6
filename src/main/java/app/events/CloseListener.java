/*
 * Three no-argument callbacks an implementer receives: onDismiss2, onClose and onRetry.
 */
package app.events;

public interface CloseListener {
    void onDismiss2();

    void onClose();

    void onRetry();
}
