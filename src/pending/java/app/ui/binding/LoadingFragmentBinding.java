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

import app.consent.ViewBindingBase;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.alledor.aigenerator.aifilter.aieditor.R.ViewIds;
import com.google.firebase.messaging.u_2;

import views.ViewFinder;

/**
 * Binding for the loading fragment. inflate checks every required view before building it.
 */
public final class LoadingFragmentBinding implements ViewBindingBase {

    public final ConstraintLayout rootLayout;

    public final FrameLayout adContainer;

    public final AppCompatImageButton closeButton;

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
     * Inflates fragment_loading with no parent, so the layout params on the XML root are not
     * applied and the caller must attach the view. If a required view is missing, throws
     * NullPointerException naming the first one not found.
     */
    public static LoadingFragmentBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_loading, null, false);
        // i holds the id being checked. The nesting order decides which missing id gets reported
        // when several are absent.
        int i = ViewIds.cl_app_bar;
        // cl_app_bar, ll_content and tv_title are only checked for presence. They are not stored
        // in the binding.
        if ((ConstraintLayout) ViewFinder.findChildView(ViewIds.cl_app_bar, root) != null) {
            i = ViewIds.frAds;
            FrameLayout adContainer = (FrameLayout) ViewFinder.findChildView(ViewIds.frAds, root);
            if (adContainer != null) {
                i = ViewIds.iv_closed;
                AppCompatImageButton closeButton = (AppCompatImageButton) ViewFinder.findChildView(ViewIds.iv_closed, root);
                if (closeButton != null) {
                    i = ViewIds.layoutGoFast;
                    View layoutGoFast = ViewFinder.findChildView(ViewIds.layoutGoFast, root);
                    if (layoutGoFast != null) {
                        // goFastLayout is built only after layoutGoFast was found, so g is never
                        // passed null.
                        u_2 goFastLayout = u_2.g(layoutGoFast);
                        i = ViewIds.ll_content;
                        if ((LinearLayout) ViewFinder.findChildView(ViewIds.ll_content, root) != null) {
                            i = ViewIds.progress_bar;
                            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(ViewIds.progress_bar, root);
                            if (progressBar != null) {
                                i = ViewIds.thumbnailImage;
                                ImageView thumbnailImage = (ImageView) ViewFinder.findChildView(ViewIds.thumbnailImage, root);
                                if (thumbnailImage != null) {
                                    i = ViewIds.tvContent;
                                    AppCompatTextView contentText = (AppCompatTextView) ViewFinder.findChildView(ViewIds.tvContent, root);
                                    if (contentText != null) {
                                        i = ViewIds.tvProgress;
                                        AppCompatTextView progressText = (AppCompatTextView) ViewFinder.findChildView(ViewIds.tvProgress, root);
                                        if (progressText != null) {
                                            i = ViewIds.tv_title;
                                            if ((TextView) ViewFinder.findChildView(ViewIds.tv_title, root) != null) {
                                                // The root is cast to ConstraintLayout, so another
                                                // root type throws ClassCastException.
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
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
