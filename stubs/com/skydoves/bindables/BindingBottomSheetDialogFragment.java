// Stand-in for the Bindables library (not served by Maven Central): a bottom sheet dialog fragment whose
// view is a data binding inflated from the given layout, bound to the view's lifecycle.
package com.skydoves.bindables;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BindingBottomSheetDialogFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {
    private final int contentLayoutId;
    private T binding;

    public BindingBottomSheetDialogFragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    /** The binding, between onCreateView and onDestroyView. */
    protected T getBinding() {
        if (binding == null) {
            throw new IllegalStateException("The binding is only available between onCreateView and onDestroyView.");
        }
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, contentLayoutId, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }
}
