/*
 * Back-press callback created with an initial enabled state and an integer mode, which
 * handleOnBackPressed reads each time the dispatcher delivers a back press to it.
 */
package telverel;

import androidx.activity.OnBackPressedCallback;

public final class BackPressHandler extends OnBackPressedCallback {
    public final int mode;

    public BackPressHandler(boolean enabled, int mode) {
        // The enabled flag decides whether the dispatcher calls this callback at all.
        super(enabled);
        this.mode = mode;
    }

    private final void releaseResources() {
    }

    private final void notifyCleanup() {
    }

    @Override
    public final void handleOnBackPressed() {
        int current = this.mode;
    }
}
