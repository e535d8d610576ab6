/*
 * Callback with two outcomes: a plain close or a confirm.
 */
package app.dialog.video;

public interface CloseCallback {
    void onClose();

    void onConfirm();
}
