/*
 * Listens to a pager and its adapter for a title strip and forwards each change to it. Adapter
 * swaps go to the strip's a. Data changes and page selections made while idle refresh the strip
 * through b, then c, using its stored offset floored at zero. Scroll callbacks pass the dominant
 * page to c. Field a holds the last scroll state, so selections made mid-scroll skip the refresh.
 */
package androidx.viewpager.widget;

import android.database.DataSetObserver;

public final class b_2 extends DataSetObserver implements j_2, i_2 {
   public int a;
   public final PagerTitleStrip b;

   public b_2(PagerTitleStrip strip) {
      this.b = strip;
   }

   @Override
   public final void a(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
      this.b.a(oldAdapter, newAdapter);
   }

   @Override
   public final void onChanged() {
      this.b.b(this.b.a.getCurrentItem(), this.b.a.getAdapter());
      float offset = this.b.f;
      float clampedOffset;
      if (offset >= 0.0F) {
         clampedOffset = offset;
      } else {
         clampedOffset = 0.0F;
      }

      this.b.c(this.b.a.getCurrentItem(), clampedOffset, true);
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
      this.a = state;
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // Past the halfway point the next page counts, so offset 0.6 at position 2 reports page 3
      // while 0.4 keeps page 2.
      if (positionOffset > 0.5F) {
         ++position;
      }

      this.b.c(position, positionOffset, false);
   }

   @Override
   public final void onPageSelected(int position) {
      if (this.a == 0) {
         this.b.b(this.b.a.getCurrentItem(), this.b.a.getAdapter());
         float offset = this.b.f;
         float clampedOffset;
         if (offset >= 0.0F) {
            clampedOffset = offset;
         } else {
            clampedOffset = 0.0F;
         }

         this.b.c(this.b.a.getCurrentItem(), clampedOffset, true);
      }

   }
}
