/*
 * One click listener that serves two controls of FashionInformationFragment, selected by index.
 * Index 0 logs an analytics event and opens the image chooser. Any other index navigates up.
 */
package app.fashion;

import android.view.View;

import app.executors.AppUtils;

import com.brivaza.global.alledor.ui.main.aitools.fashion.FashionInformationFragment;

import analytics.Analytics;

public final class FashionClickListener implements View.OnClickListener {
    public final FashionInformationFragment fragment;
    /**
     * Selects the branch in onClick: 0 is the upload action, and every other value goes back.
     */
    public final int index;

    public FashionClickListener(FashionInformationFragment fashionInformationFragment, int i) {
        this.index = i;
        this.fragment = fashionInformationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final FashionInformationFragment host = this.fragment;
        switch (this.index) {
            case 0:
                Analytics.logEvent("FS_instruction_click_upload", null);
                // Passes chooseStyle and category from the host's navigation arguments on to the image
                // chooser.
                AppUtils.findNavController(host).navigate(new ActionToChooseImageFragment(host.getArgs().getChooseStyle(), host.getArgs().getCategory()));
                return;
            // For example, index 1 ends here and pops the current destination.
            default:
                AppUtils.findNavController(host).navigateUp();
                return;
        }
    }
}
