/*
 * Single callback fired once tracked progress has finished.
 */
package app.dialog.video;

public interface ProgressCallback {
    void onComplete();
}
