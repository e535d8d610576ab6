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
 * View binding of layout intro_enhance.
 */
public final class IntroEnhanceBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final AppCompatImageButton ibBack;
  public final FrameLayout frAds;
  public final ImageCompareSlider slide;

  public IntroEnhanceBinding(ConstraintLayout rootView, AppCompatImageButton ibBack, FrameLayout frAds, ImageCompareSlider slide) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.frAds = frAds;
    this.slide = slide;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IntroEnhanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntroEnhanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_enhance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IntroEnhanceBinding bind(View rootView) {
    AppCompatImageButton ibBack = required(rootView, R.id.ibBack);
    FrameLayout frAds = required(rootView, R.id.frAds);
    ImageCompareSlider slide = required(rootView, R.id.slide);
    return new IntroEnhanceBinding((ConstraintLayout) rootView, ibBack, frAds, slide);
  }

  private static <V extends View> V required(View rootView, int id) {
    V view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
