/*
 * Splash screen that shows the welcome layout and leaves the timing and login check to
 * WelComeViewModel, passing itself both as the view to navigate and as the Context. Each
 * navigation opens the next screen and then finishes this one, so pressing back does not return to
 * the splash. gotoFlash does nothing.
 */
package com.sylevo.androidsuppliers.mvvm.welcome;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.databinding.ActivityWelcomeBinding;
import com.sylevo.androidsuppliers.mvvm.BaseActivity;
import com.sylevo.androidsuppliers.mvvm.login.LoginActivity;
import com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeActivity;

public class WelcomeActivity extends BaseActivity implements WelComeView {

    WelComeViewModel welComeViewModel;
    ActivityWelcomeBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        // Built once here; onResume and onDestroy rely on it already existing.
        welComeViewModel = new WelComeViewModel(this, this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume: a timer left from an earlier visit is cancelled, and each return to
        // this screen starts the three seconds again.
        welComeViewModel.clear();
        welComeViewModel.startTime();
    }

    @Override
    public void gotoLogin() {
        startActivity(new Bundle(), LoginActivity.class);
        // Finishing removes the splash from the back stack.
        this.finish();
    }

    @Override
    public void gotoSuppliers() {
        startActivity(new Bundle(), SuppliersHomeActivity.class);
        this.finish();
    }

    @Override
    public void gotoFlash() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a timer still pending, so a destroyed screen does not start a navigation.
        welComeViewModel.clear();
    }
}
