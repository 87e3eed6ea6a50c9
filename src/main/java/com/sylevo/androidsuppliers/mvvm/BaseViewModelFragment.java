/*
 * Hosts a BaseFragmentViewModel passed in as a Parcelable argument. newInstance stores the model
 * under the "model" key and onCreate reads it back. onCreateView inflates the model's layoutId,
 * binds the model to the layout's model variable, runs the bindings at once, hands the root view
 * to the model and starts its first load. onDestroyView notifies the model before the view is torn
 * down.
 */
package com.sylevo.androidsuppliers.mvvm;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.androidsuppliers.BR;

/**
 * Shows a BaseFragmentViewModel: its layoutId() bound to it as "model", then its first data
 * loaded.
 */
public class BaseViewModelFragment extends Fragment {

    private static final String KEY_MODEL = "model";

    private BaseFragmentViewModel model;

    public static BaseViewModelFragment newInstance(BaseFragmentViewModel model) {
        BaseViewModelFragment fragment = new BaseViewModelFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = getArguments().getParcelable(KEY_MODEL);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, model.layoutId(), container, false);
        binding.setVariable(BR.model, model);
        // Runs the bindings now rather than on the next frame, so the view already shows the
        // model's values when the model receives it.
        binding.executePendingBindings();
        model.onCreateView(binding.getRoot());
        model.loadFirstData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The model is notified first, while the fragment's view still exists.
        model.onDestroyView();
        super.onDestroyView();
    }
}
