package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alledor.aigenerator.aifilter.aieditor.R;

/**
 * View binding of layout ai_tools.
 */
public final class AiToolsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView rvFeatures;
  public final FrameLayout frAdsBottom;
  public final TextView tvCoin;
  public final TextView tvCountGent;
  public final AppCompatImageButton ibPremium;
  public final AppCompatImageButton ibSetting;

  public AiToolsBinding(ConstraintLayout rootView, RecyclerView rvFeatures, FrameLayout frAdsBottom, TextView tvCoin, TextView tvCountGent, AppCompatImageButton ibPremium, AppCompatImageButton ibSetting) {
    this.rootView = rootView;
    this.rvFeatures = rvFeatures;
    this.frAdsBottom = frAdsBottom;
    this.tvCoin = tvCoin;
    this.tvCountGent = tvCountGent;
    this.ibPremium = ibPremium;
    this.ibSetting = ibSetting;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AiToolsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AiToolsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AiToolsBinding bind(View rootView) {
    RecyclerView rvFeatures = required(rootView, R.id.rvFeatures);
    FrameLayout frAdsBottom = required(rootView, R.id.frAdsBottom);
    TextView tvCoin = required(rootView, R.id.tvCoin);
    TextView tvCountGent = required(rootView, R.id.tvCountGent);
    AppCompatImageButton ibPremium = required(rootView, R.id.ibPremium);
    AppCompatImageButton ibSetting = required(rootView, R.id.ibSetting);
    return new AiToolsBinding((ConstraintLayout) rootView, rvFeatures, frAdsBottom, tvCoin, tvCountGent, ibPremium, ibSetting);
  }

  private static <V extends View> V required(View rootView, int id) {
    V view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
