/*
 * Accessibility delegate that reports a ViewPager as a horizontally scrolling container and lets
 * assistive services page through it. Events and node info both carry the pager class name and are
 * marked scrollable only when the adapter has more than one page. The scroll-forward and
 * scroll-backward actions, 4096 and 8192, are offered only in directions the pager can move, and
 * performing one shifts the current item by one.
 */
package androidx.viewpager.widget;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import accessibility.ScrollChannel;
import viewsupport.AccessibilityDelegateAdapter;

public final class h_2 extends AccessibilityDelegateAdapter {
   public final ViewPager d;

   public h_2(ViewPager pager) {
      this.d = pager;
   }

   @Override
   public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
      super.onInitializeAccessibilityEvent(host, event);
      event.setClassName(ViewPager.class.getName());
      ViewPager pager = this.d;
      boolean scrollable;
      if (pager.mAdapter != null && pager.mAdapter.getCount() > 1) {
         scrollable = true;
      } else {
         scrollable = false;
      }

      event.setScrollable(scrollable);
      // 4096 is the view-scrolled event type. It carries the page count and the current page as
      // both the from and to index, so 5 pages showing page 2 reports 5, 2, 2.
      if (event.getEventType() == 4096 && pager.mAdapter != null) {
         event.setItemCount(pager.mAdapter.getCount());
         event.setFromIndex(pager.mCurItem);
         event.setToIndex(pager.mCurItem);
      }

   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, ScrollChannel node) {
      this.platformDelegate.onInitializeAccessibilityNodeInfo(host, node.info);
      node.setClassName(ViewPager.class.getName());
      ViewPager pager = this.d;
      boolean scrollable;
      if (pager.mAdapter != null && pager.mAdapter.getCount() > 1) {
         scrollable = true;
      } else {
         scrollable = false;
      }

      node.setScrollable(scrollable);
      if (pager.canScrollHorizontally(1)) {
         node.addAction(4096);
      }

      if (pager.canScrollHorizontally(-1)) {
         node.addAction(8192);
      }

   }

   @Override
   public final boolean performAccessibilityAction(View host, int action, Bundle arguments) {
      // The base delegate gets the first chance, and only actions it leaves unhandled reach the
      // paging logic.
      if (super.performAccessibilityAction(host, action, arguments)) {
         return true;
      } else {
         ViewPager pager = this.d;
         switch(action) {
         case 4096:
            if (!pager.canScrollHorizontally(1)) {
               return false;
            }

            pager.setCurrentItem(pager.mCurItem + 1);
            return true;
         case 8192:
            if (!pager.canScrollHorizontally(-1)) {
               return false;
            }

            pager.setCurrentItem(pager.mCurItem - 1);
            return true;
         default:
            return false;
         }
      }
   }
}
