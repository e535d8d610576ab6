/*
 * Supplies four onboarding page fragments to a ViewPager2, building a fresh fragment for each
 * position on request, with the hosting fragment given to the constructor as owner.
 */
package app.india.onboarding;

import androidx.fragment.app.Fragment;

import telverel.BaseAdFragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {

    @Override
    public final int getItemCount() {
        // Must agree with the branches in createFragment, which build pages for indices 0 to 3.
        return 4;
    }

    @Override
    public final Fragment createFragment(int i) {
        // Any position other than 0 to 2 yields the fourth page, for example 3 or an out-of-range
        // 7.
        if (i != 0) {
            if (i == 1) {
                return new IndiaOnboardingPage2Fragment();
            }
            if (i == 2) {
                return new IndiaOnboardingPage3Fragment();
            }
            return new IndiaOnboardingPage4Fragment();
        }
        return new IndiaOnboardingPage1Fragment();
    }

    public OnboardingPagerAdapter(BaseAdFragment baseAdFragment) {
        super(baseAdFragment);
    }
}
