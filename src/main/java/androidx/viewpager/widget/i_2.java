/*
 * Callback that receives a pager together with its previous and replacement adapters.
 */
package androidx.viewpager.widget;

public interface i_2 {
   void a(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
}
