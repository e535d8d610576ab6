/*
 * Binds layout_ai_tools_header: a title text view, a ViewPager2 banner, and an included
 * layout_ai_tool section, all under a ConstraintLayout root. The included section is found as a
 * plain view and then bound on its own through LayoutAiToolBinding.bind. That nested bind must
 * succeed before the title and banner are even looked up. The checks run in a fixed order, and the
 * first missing view ends the process with a NullPointerException.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivaza.global.alledor.R;

/**
 * View binding for layout_ai_tools_header: the root and the views its callers use, found by id.
 */
public final class LayoutAiToolsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a nested binding rather than a view, so its four LinearLayouts are reached
   * through it.
   */
  @NonNull
  public final LayoutAiToolBinding includeAiTool;

  @NonNull
  public final AppCompatTextView tvAiTools;

  @NonNull
  public final ViewPager2 vpBanner;

  public LayoutAiToolsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAiToolBinding includeAiTool,
      @NonNull AppCompatTextView tvAiTools,
      @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.includeAiTool = includeAiTool;
    this.tvAiTools = tvAiTools;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiToolsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiToolsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false only sets up layout params. Attaching is done separately
    // and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_ai_tools_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiToolsHeaderBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // A break leaves id set to the header-level id that was missing. Errors inside the nested bind
    // are thrown from there instead and name that layout's own ids.
    missingId: {
      id = R.id.include_ai_tool;
      View includeAiToolView = ViewBindings.findChildViewById(rootView, id);
      if (includeAiToolView == null) {
        break missingId;
      }
      // If include_ai_tool exists but lacks one of its four children, the nested bind throws here
      // before tv_ai_tools and vp_banner are checked. It also needs the included view to be a
      // LinearLayout.
      LayoutAiToolBinding includeAiTool = LayoutAiToolBinding.bind(includeAiToolView);

      id = R.id.tv_ai_tools;
      AppCompatTextView tvAiTools = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTools == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // This line is reached only after all three lookups and the nested bind have succeeded. The
      // root must be a ConstraintLayout.
      return new LayoutAiToolsHeaderBinding((ConstraintLayout) rootView, includeAiTool, tvAiTools, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
