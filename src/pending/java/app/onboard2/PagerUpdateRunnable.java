/*
 * Runnable tied to one page position of the onboarding view pager. It does nothing if the fragment
 * is no longer added or the pager is on another page. Kind 0 advances the pager from page 2 to 3,
 * or from page 4 to 5. Any other kind asks the adapter, if one is set, to rebind that page.
 */
package app.onboard2;

import androidx.recyclerview.widget.e1_2;

import com.brivaza.global.alledor.databinding.FragmentObNewBinding;

import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment;

public final class PagerUpdateRunnable implements Runnable {
   public final int kind;
   public final OnBoardingFragment fragment;
   public final int position;

   public PagerUpdateRunnable(OnBoardingFragment fragment, int position, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.position = position;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         default:
            OnBoardingFragment target = this.fragment;
            if (target.isAdded()) {
               int currentItem = ((FragmentObNewBinding)target.getBinding()).viewPager.getCurrentItem();
               int position = this.position;
               // Comparing with currentItem drops late posts: if the pager moved to another page
               // before this runs, nothing changes.
               if (currentItem == position) {
                  e1_2 adapter = target.adapter;
                  if (adapter != null) {
                     adapter.notifyItemChanged(position);
                  }
               }
            }
            break;
         case 0:
            OnBoardingFragment owner = this.fragment;
            if (owner.isAdded()) {
               int current = ((FragmentObNewBinding)owner.getBinding()).viewPager.getCurrentItem();
               int position = this.position;
               if (current == position) {
                  // Positions other than 2 and 4 match no branch; for example, position 3 leaves
                  // the pager where it is.
                  if (position != 2) {
                     if (position == 4) {
                        ((FragmentObNewBinding)owner.getBinding()).viewPager.setCurrentItem(5);
                     }
                  } else {
                     ((FragmentObNewBinding)owner.getBinding()).viewPager.setCurrentItem(3);
                  }
               }
            }
      }
   }
}
