/*
 * Search screen for the supplier's goods: it binds a SuppliersSearchViewModel and handles the view
 * model's back request by finishing with a transition. On destroy it clears the view model's
 * disposables, so the RxBus history subscription stops when the screen goes away.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.databinding.ActivitySuppliersSearchBinding;
import com.sylevo.androidsuppliers.mvvm.BaseActivity;

public class SuppliersSearchActivity extends BaseActivity implements SuppliersSearchView {
    ActivitySuppliersSearchBinding binding;
    SuppliersSearchViewModel model;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suppliers_search);
        model = new SuppliersSearchViewModel(this, this);
        binding.setModel(model);
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void finishAfterTransition() {
        super.finishAfterTransition();
    }

    @Override
    public void back() {
        finishAfterTransition();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the RxBus subscription set up in the view model would keep receiving
        // search events after the screen is gone.
        model.compositeDisposable.clear();
    }

}
