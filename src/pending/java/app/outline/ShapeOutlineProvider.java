/*
 * Supplies a view's outline from one of four kinds of target, chosen by the kind fixed at
 * construction. Kind 0 is a circular image view, 1 a rounded-shape delegate and 2 a path delegate;
 * any other kind is a Chip. The target is stored as Object and cast only in getOutline, so a kind
 * and target type that disagree throw ClassCastException when the outline is requested.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import app.factory.RoundedShapeDelegate;
import app.factory.PathShapeDelegate;

import app.chip.ChipOutlineDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
   public final int kind;
   public final Object target;

   public ShapeOutlineProvider(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void getOutline(View view, Outline outline) {
      switch(this.kind) {
      case 0:
         de.hdodenhof.circleimageview.CircleImageView imageView = (de.hdodenhof.circleimageview.CircleImageView)this.target;
         if (imageView.t) {
            ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
         } else {
            Rect rect = new Rect();
            imageView.b.roundOut(rect);
            // The radius is half the width of the rounded-out rectangle from field b; for a
            // 100-pixel-wide square that is 50, which makes a circle.
            outline.setRoundRect(rect, rect.width() / 2.0F);
         }
         break;
      case 1:
         RoundedShapeDelegate delegate = (RoundedShapeDelegate)this.target;
         // With no shape or empty bounds, the outline is left untouched.
         if (delegate.shape != null && !delegate.bounds.isEmpty()) {
            outline.setRoundRect((int)delegate.bounds.left, (int)delegate.bounds.top, (int)delegate.bounds.right, (int)delegate.bounds.bottom, delegate.cornerRadius);
         }
         break;
      case 2:
         Path path = ((PathShapeDelegate)this.target).path;
         if (!path.isEmpty()) {
            outline.setPath(path);
         }
         break;
      default:
         ChipOutlineDrawable drawable = ((Chip)this.target).e;
         if (drawable != null) {
            drawable.getOutline(outline);
         } else {
            outline.setAlpha(0.0F);
         }
      }

   }
}
