package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alledor.aigenerator.aifilter.aieditor.R;

/**
 * View binding of layout layout_dialog_choose_style_video.
 */
public final class ChooseStyleVideoBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ConstraintLayout clChooseStyle;
  public final AppCompatImageButton ibClose;
  public final AppCompatImageView ivStyle;
  public final LinearLayout llCoin;
  public final TextView tvCoin;
  public final TextView tvStyleName;

  public ChooseStyleVideoBinding(ConstraintLayout rootView, ConstraintLayout clChooseStyle, AppCompatImageButton ibClose, AppCompatImageView ivStyle, LinearLayout llCoin, TextView tvCoin, TextView tvStyleName) {
    this.rootView = rootView;
    this.clChooseStyle = clChooseStyle;
    this.ibClose = ibClose;
    this.ivStyle = ivStyle;
    this.llCoin = llCoin;
    this.tvCoin = tvCoin;
    this.tvStyleName = tvStyleName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChooseStyleVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChooseStyleVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_choose_style_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChooseStyleVideoBinding bind(View rootView) {
    ConstraintLayout clChooseStyle = required(rootView, R.id.clChooseStyle);
    AppCompatImageButton ibClose = required(rootView, R.id.ibClose);
    AppCompatImageView ivStyle = required(rootView, R.id.ivStyle);
    LinearLayout llCoin = required(rootView, R.id.llCoin);
    TextView tvCoin = required(rootView, R.id.tvCoin);
    TextView tvStyleName = required(rootView, R.id.tvStyleName);
    return new ChooseStyleVideoBinding((ConstraintLayout) rootView, clChooseStyle, ibClose, ivStyle, llCoin, tvCoin, tvStyleName);
  }

  private static <V extends View> V required(View rootView, int id) {
    V view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
