/*
 * Inflates the fragment_template_img_home_by_category layout and keeps its root ConstraintLayout
 * and the RecyclerView with id rv_style as public final fields. inflate builds the tree with a
 * null parent and attachToRoot false, so the caller must add the root to a container itself. It
 * then looks up the list and throws a NullPointerException naming the id when the list is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class FragmentTemplateImgHomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public FragmentTemplateImgHomeBinding(ConstraintLayout rootElem, RecyclerView listElem) {
        root = rootElem;

        this.recyclerView = listElem;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static FragmentTemplateImgHomeBinding inflate(LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.fragment_template_img_home_by_category, null, false);
        final RecyclerView rvStyle = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_style);
        if (rvStyle == null) {
            final String missingId = view.getResources().getResourceName(R.id.rv_style);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast assumes the layout's top view is a ConstraintLayout. Any other root type
        // throws ClassCastException here, after the list check has already passed.
        return new FragmentTemplateImgHomeBinding((ConstraintLayout) view, rvStyle);
    }
}
