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
 * View binding of layout intro_human_to_pet.
 */
public final class IntroHumanToPetBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final AppCompatImageButton ibBack;
  public final FrameLayout frAds;

  public IntroHumanToPetBinding(ConstraintLayout rootView, AppCompatImageButton ibBack, FrameLayout frAds) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.frAds = frAds;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IntroHumanToPetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntroHumanToPetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_human_to_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IntroHumanToPetBinding bind(View rootView) {
    AppCompatImageButton ibBack = required(rootView, R.id.ibBack);
    FrameLayout frAds = required(rootView, R.id.frAds);
    return new IntroHumanToPetBinding((ConstraintLayout) rootView, ibBack, frAds);
  }

  private static <V extends View> V required(View rootView, int id) {
    V view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
