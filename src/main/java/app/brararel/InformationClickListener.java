/*
 * Handles clicks on an InformationFragment screen, choosing one of two actions from the index
 * fixed at construction.
 */
package app.brararel;

import android.view.View;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory;
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem;
import com.brivaza.global.alledor.ui.main.videonew.InformationFragment;

import analytics.Analytics;
import com.brivaza.global.alledor.ui.main.videonew.InformationFragmentArgs;
import com.brivaza.global.alledor.ui.main.videonew.InformationFragmentDirections;

// index 0 continues to the style step, any other index leaves the video flow.
public final class InformationClickListener implements View.OnClickListener {
    public final InformationFragment fragment;
    public final int index;

    public InformationClickListener(InformationFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                // The event is logged before the arguments are read, so it is recorded even if
                // reading them fails.
                Analytics.logEvent("AV_Instruction_Click_Next", null);
                InformationFragmentArgs args = fragment.getArgs();
                StyleBraraRelItem style = args.getChooseStyle();
                BaseStyleCategory.StyleBraraRelCategory category = args.getCategory();
                // The chosen style and category from this fragment's arguments are passed
                // unchanged as the next destination's arguments, along with the
                // informationFragment id for navigateIfCurrent.
                fragment.navigateIfCurrent(
                        R.id.informationFragment,
                        new InformationFragmentDirections.ActionNavVideoNewToBraraRelFragment(style, category)
                );
                break;
            default:
                // Any index other than 0, including negative values, takes this branch with the
                // nav_video_new id.
                fragment.popBackStackSafely(R.id.nav_video_new);
                break;
        }
    }
}
