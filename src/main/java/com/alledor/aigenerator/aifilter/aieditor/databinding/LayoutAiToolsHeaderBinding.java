package com.alledor.aigenerator.aifilter.aieditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alledor.aigenerator.aifilter.aieditor.R;

/**
 * View binding of layout layout_ai_tools_header.
 */
public final class LayoutAiToolsHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvAiTools;
  public final ViewPager2 vpBanner;
  public final LayoutAiToolBinding includeAiTool;

  public LayoutAiToolsHeaderBinding(LinearLayout rootView, TextView tvAiTools, ViewPager2 vpBanner, LayoutAiToolBinding includeAiTool) {
    this.rootView = rootView;
    this.tvAiTools = tvAiTools;
    this.vpBanner = vpBanner;
    this.includeAiTool = includeAiTool;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutAiToolsHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAiToolsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ai_tools_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAiToolsHeaderBinding bind(View rootView) {
    TextView tvAiTools = required(rootView, R.id.tvAiTools);
    ViewPager2 vpBanner = required(rootView, R.id.vpBanner);
    LayoutAiToolBinding includeAiTool = LayoutAiToolBinding.bind(required(rootView, R.id.includeAiTool));
    return new LayoutAiToolsHeaderBinding((LinearLayout) rootView, tvAiTools, vpBanner, includeAiTool);
  }

  private static <V extends View> V required(View rootView, int id) {
    V view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
