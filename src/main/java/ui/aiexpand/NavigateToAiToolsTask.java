/*
 * Runnable that hands the nav_ai_tools destination id to the fragment's popBackStackSafely;
 * ExpandResultCallback posts it to the UI thread.
 */
package ui.aiexpand;

import telverel.BaseAdFragment;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.result.ResultAIExpandFragment;

public final class NavigateToAiToolsTask implements Runnable {
    public final int mode;
    public final ResultAIExpandFragment fragment;

    public NavigateToAiToolsTask(ResultAIExpandFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int id = R.id.nav_ai_tools;
        // Both branches make the same call, so mode 0 and any other mode behave alike.
        switch (mode) {
            case 0:
                fragment.popBackStackSafely(id);
                return;
            default:
                fragment.popBackStackSafely(id);
                return;
        }
    }
}
