package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alledor.aigenerator.aifilter.aieditor.R;

/**
 * View binding of layout fragment_trending_all_style.
 */
public final class TrendingBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final AppCompatImageButton ibBack;
  public final RecyclerView rcvTrending;

  public TrendingBinding(ConstraintLayout rootView, AppCompatImageButton ibBack, RecyclerView rcvTrending) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.rcvTrending = rcvTrending;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TrendingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrendingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trending_all_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrendingBinding bind(View rootView) {
    AppCompatImageButton ibBack = required(rootView, R.id.ibBack);
    RecyclerView rcvTrending = required(rootView, R.id.rcvTrending);
    return new TrendingBinding((ConstraintLayout) rootView, ibBack, rcvTrending);
  }

  private static <V extends View> V required(View rootView, int id) {
    V view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
