/*
 * Runnable that passes its key and value to c_2.c when mode is 0 and to d_2.c for every other
 * mode, so the call happens only when the task is run.
 */
package app.task3;

import com.mbridge.msdk.config.component.common.util.c_2;
import com.mbridge.msdk.config.component.common.util.d_2;

public final class DeferredCallTask implements Runnable {
    public final int mode;
    public final String key;
    public final String value;

    public DeferredCallTask(String key, String value, int mode) {
        this.mode = mode;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                c_2.c(this.key, this.value);
                break;
            default:
                d_2.c(this.key, this.value);
                break;
        }
    }
}
