package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivaza.global.alledor.ui.customview.ImageCompareSlider;

import com.alledor.aigenerator.aifilter.aieditor.R;

/**
 * View binding of layout fragment_intro_profile.
 */
public final class IntroProfileBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final FrameLayout frAds;
  public final AppCompatImageButton ibBack;
  public final ImageCompareSlider slide;

  public IntroProfileBinding(ConstraintLayout rootView, FrameLayout frAds, AppCompatImageButton ibBack, ImageCompareSlider slide) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.ibBack = ibBack;
    this.slide = slide;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IntroProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntroProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IntroProfileBinding bind(View rootView) {
    FrameLayout frAds = required(rootView, R.id.frAds);
    AppCompatImageButton ibBack = required(rootView, R.id.ib_back);
    ImageCompareSlider slide = required(rootView, R.id.slide);
    return new IntroProfileBinding((ConstraintLayout) rootView, frAds, ibBack, slide);
  }

  private static <V extends View> V required(View rootView, int id) {
    V view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
