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
 * View binding of layout intro_pet_to_human.
 */
public final class IntroPetToHumanBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final AppCompatImageButton ibBack;
  public final FrameLayout frAds;

  public IntroPetToHumanBinding(ConstraintLayout rootView, AppCompatImageButton ibBack, FrameLayout frAds) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.frAds = frAds;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IntroPetToHumanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntroPetToHumanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_pet_to_human, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IntroPetToHumanBinding bind(View rootView) {
    AppCompatImageButton ibBack = required(rootView, R.id.ibBack);
    FrameLayout frAds = required(rootView, R.id.frAds);
    return new IntroPetToHumanBinding((ConstraintLayout) rootView, ibBack, frAds);
  }

  private static <V extends View> V required(View rootView, int id) {
    V view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
