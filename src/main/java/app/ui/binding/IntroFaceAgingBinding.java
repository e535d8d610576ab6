package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alledor.aigenerator.aifilter.aieditor.R;

/**
 * View binding of layout intro_face_aging.
 */
public final class IntroFaceAgingBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final AppCompatImageButton ibBack;
  public final PlayerView playerView;
  public final LinearLayoutCompat llGenerate;

  public IntroFaceAgingBinding(ConstraintLayout rootView, AppCompatImageButton ibBack, PlayerView playerView, LinearLayoutCompat llGenerate) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.playerView = playerView;
    this.llGenerate = llGenerate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IntroFaceAgingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntroFaceAgingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_face_aging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IntroFaceAgingBinding bind(View rootView) {
    AppCompatImageButton ibBack = required(rootView, R.id.ibBack);
    PlayerView playerView = required(rootView, R.id.playerView);
    LinearLayoutCompat llGenerate = required(rootView, R.id.llGenerate);
    return new IntroFaceAgingBinding((ConstraintLayout) rootView, ibBack, playerView, llGenerate);
  }

  private static <V extends View> V required(View rootView, int id) {
    V view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
