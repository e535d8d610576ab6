/*
 * One comparator class whose ordering is picked by the kind code given at construction. Kinds 0 to
 * 14 each cast both arguments to a particular type and compare a field, key or measurement. Any
 * other kind compares scores. Because the casts depend on the kind, objects of a different type
 * throw ClassCastException.
 */
package androidx.viewpager.widget;

import android.view.View;

import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory;
import com.brivaza.global.alledor.data.dto.video.VideoJobEntity;

import compare.CompareHelper;
import app.alledor.coroutines.HashUtils;
import keys.SortKey;
import ordering.PositionEntry;
import ranking.ScoredValue;
import records.GroupRecord;
import records.ItemRecord;
import viewsupport.ViewInsets;
import viewsupport.ViewTags;

import java.io.File;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

public final class d_2 implements Comparator {
   public final int a;

   public d_2(int kind) {
      this.a = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.a){
         case 0:
            return ((g_2)first).b - ((g_2)second).b;
         case 1:
            return CompareHelper.compareValues(((BaseStyleCategory)first).getId(), ((BaseStyleCategory)second).getId());
         case 2:
            return ((Comparable)first).compareTo((Comparable) second);
         case 3:
            return ((PositionEntry)first).position - ((PositionEntry)second).position;
         case 4:
            // Kind 4 never returns: a null first argument throws the helper's cast error built
            // from the second, and anything else throws a plain ClassCastException.
            if (first == null) {
               throw HashUtils.newCastError(second);
            } else {
               throw new ClassCastException();
            }
         case 5:
            return ((int[])first)[0] - ((int[])second)[0];
         case 6:
            // Sorts ascending by top edge, so views higher on screen come first.
            return ((View)first).getTop() - ((View)second).getTop();
         case 7:
            return ((SortKey) first).compareWith((SortKey) second);
         case 8:
            // The arguments are swapped, so jobs sort by creation time with the newest first.
            return CompareHelper.compareValues(((VideoJobEntity)second).getCreatedAt(), ((VideoJobEntity)first).getCreatedAt());
         case 9:
            // Kinds 9 and 10 behave identically, ordering map entries by integer key ascending.
            return CompareHelper.compareValues((Integer)((Map.Entry)first).getKey(), (Integer)((Map.Entry)second).getKey());
         case 10:
            return CompareHelper.compareValues((Integer)((Map.Entry)first).getKey(), (Integer)((Map.Entry)second).getKey());
         case 11:
            return CompareHelper.compareValues(((GroupRecord)first).sortKey, ((GroupRecord)second).sortKey);
         case 12:
            return CompareHelper.compareValues(((ItemRecord)first).sortKey, ((ItemRecord)second).sortKey);
         case 13:
            View firstView = (View)first;
            View secondView = (View)second;
            // Read only for its side effect of loading the view helpers
            WeakHashMap views = ViewTags.viewCache;
            float firstZ = ViewInsets.getZ(firstView);
            float secondZ = ViewInsets.getZ(secondView);
            // Higher Z sorts first
            return firstZ > secondZ ? -1 : (firstZ < secondZ ? 1 : 0);
         case 14:
            File firstFile = (File)first;
            // The long difference is reduced to -1, 0 or 1 rather than cast to int. For example,
            // second modified at 2000 and first at 1000 gives 1000, which returns 1.
            long difference = ((File)second).lastModified() - firstFile.lastModified();
            // Newest file sorts first
            if (difference == 0L) {
               return 0;
            } else if (difference < 0L) {
               return -1;
            } else {
               return 1;
            }
         default:
            // Any kind outside 0 to 14, including negative values, ends here.
            return CompareHelper.compareValues(((ScoredValue)first).score, ((ScoredValue)second).score);
      }
   }
}
