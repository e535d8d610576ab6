package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alledor.aigenerator.aifilter.aieditor.R;

/**
 * View binding of layout fragment_intro_ai_transform.
 */
public final class IntroTransformBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final FrameLayout frAds;
  public final AppCompatImageButton ibBack;

  public IntroTransformBinding(ConstraintLayout rootView, FrameLayout frAds, AppCompatImageButton ibBack) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.ibBack = ibBack;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IntroTransformBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntroTransformBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro_ai_transform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IntroTransformBinding bind(View rootView) {
    FrameLayout frAds = required(rootView, R.id.frAds);
    AppCompatImageButton ibBack = required(rootView, R.id.ib_back);
    return new IntroTransformBinding((ConstraintLayout) rootView, frAds, ibBack);
  }

  private static <V extends View> V required(View rootView, int id) {
    V view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
