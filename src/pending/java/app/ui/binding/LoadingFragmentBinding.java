/*
 * Inflates fragment_loading and checks, in a fixed order, that ten child views exist. It keeps six
 * of them, plus the result built from one more, as public final fields. inflate records each id in
 * i before looking it up, so a failed lookup falls through the nested ifs to a
 * NullPointerException naming that id. cl_app_bar, ll_content and tv_title are only tested for
 * presence. The layoutGoFast view is passed to u_2.g and the result is stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.google.firebase.messaging.u_2;

public final class LoadingFragmentBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final FrameLayout adContainer;

    public final AppCompatImageButton closeButton;

    /**
     * Holds what u_2.g returned for the layoutGoFast view, not that view itself.
     */
    public final u_2 goFastLayout;

    public final ProgressBar progressBar;

    public final ImageView thumbnailImage;

    public final AppCompatTextView contentText;

    public final AppCompatTextView progressText;

    public LoadingFragmentBinding(ConstraintLayout rootLayout, FrameLayout adContainer,
        AppCompatImageButton closeButton, u_2 goFastLayout,
        ProgressBar progressBar, ImageView thumbnailImage, AppCompatTextView contentText,
        AppCompatTextView progressText) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.closeButton = closeButton;
        this.goFastLayout = goFastLayout;
        this.progressBar = progressBar;
        this.thumbnailImage = thumbnailImage;
        this.contentText = contentText;
        this.progressText = progressText;
    }

    /**
     * The parent is null and attachToRoot is false, so no parent supplies layout params: the root
     * element's layout_ attributes are not applied, and the caller must add getRoot() to a
     * container.
     */
    public static LoadingFragmentBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_loading, null, false);
        // i is updated before every lookup. If frAds is found but iv_closed is not, i holds
        // R.id.iv_closed when the chain falls through, and the exception message names it.
        int i = R.id.cl_app_bar;
        // Casting a null result is legal in Java, so only the null test matters; the view found is
        // not kept.
        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_app_bar) != null) {
            i = R.id.frAds;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.frAds);
            if (adContainer != null) {
                i = R.id.iv_closed;
                AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(root, R.id.iv_closed);
                if (closeButton != null) {
                    i = R.id.layoutGoFast;
                    // Fetched as a plain View, since it is handed to u_2.g rather than stored.
                    View layoutGoFast = ViewBindings.findChildViewById(root, R.id.layoutGoFast);
                    if (layoutGoFast != null) {
                        // Runs only after layoutGoFast is known to be non-null; nothing here
                        // catches an exception from this call, so one would leave inflate
                        // unchanged.
                        u_2 goFastLayout = u_2.g(layoutGoFast);
                        i = R.id.ll_content;
                        if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_content) != null) {
                            i = R.id.progress_bar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress_bar);
                            if (progressBar != null) {
                                i = R.id.thumbnailImage;
                                ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(root, R.id.thumbnailImage);
                                if (thumbnailImage != null) {
                                    i = R.id.tvContent;
                                    AppCompatTextView contentText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvContent);
                                    if (contentText != null) {
                                        i = R.id.tvProgress;
                                        AppCompatTextView progressText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvProgress);
                                        if (progressText != null) {
                                            i = R.id.tv_title;
                                            // The last check; passing it is the only path that
                                            // returns a binding.
                                            if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_title) != null) {
                                                // The ConstraintLayout cast throws
                                                // ClassCastException if the layout root is another
                                                // type, even though all ten lookups succeeded.
                                                return new LoadingFragmentBinding((ConstraintLayout) root, adContainer, closeButton, goFastLayout,progressBar, thumbnailImage, contentText, progressText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null; getResourceName turns i into a readable
        // resource name for the message.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
