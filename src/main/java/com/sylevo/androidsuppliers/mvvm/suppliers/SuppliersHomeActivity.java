/*
 * Hosts the supplier home screen. It inflates the data-bound layout, creates
 * SuppliersHomeViewModel with itself as the SuppliersHomeView, and links the tab layout to the
 * view pager. The view callbacks start the search, personal, publish and re-publish activities or
 * show a dialog. The back key needs two presses within three seconds to finish, timed by an RxJava
 * timer whose observer sits in a CompositeDisposable that is cleared in onDestroy.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import android.app.ActivityOptions;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;

import com.tencent.bugly.beta.Beta;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.databinding.ActivitySuppliersHomeBinding;
import com.sylevo.androidsuppliers.mvvm.BaseActivity;
import com.sylevo.androidsuppliers.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

public class SuppliersHomeActivity extends BaseActivity implements SuppliersHomeView {

    ActivitySuppliersHomeBinding binding;
    SuppliersHomeViewModel model;
    private volatile boolean isExit = false;
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suppliers_home);
        // The activity is passed both as the Context and as the view callback target.
        model = new SuppliersHomeViewModel(this, getSupportFragmentManager(), this);
        binding.setModel(model);
        TabLayout tabLayout = binding.getRoot().findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(binding.viewPager);
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        binding.viewPager.setOffscreenPageLimit(2);
        // Must exist before the first back press, since onKeyDown adds its timer observer here.
        compositeDisposable = new CompositeDisposable();

        Beta.checkUpgrade(false, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void goSearch() {
        // Scene transition animations need API 21; older devices get a plain start.
        if (Build.VERSION.SDK_INT >= 21) {

            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                    this, binding.llInput, "share_et");

            startActivity(new Intent(this, SuppliersSearchActivity.class), options.toBundle());
        } else {
            startActivity(new Intent(this, SuppliersSearchActivity.class));
        }

    }

    @Override
    public void goPersonal() {
        startActivity(new Intent(this, SuppliersPersonalActivity.class));
    }

    @Override
    public void goPublish(int dayReleasNum) {
        Intent intent = new Intent(this, SuppliersPublishActivity.class);
        // The publish screen receives the count already used today under the key "num".
        intent.putExtra("num", dayReleasNum);
        startActivity(intent);
    }

    @Override
    public void goRePublish(int dayRedistributionNum) {
        Intent intent = new Intent(this, SuppliersRePublishActivity.class);
        intent.putExtra("num", dayRedistributionNum);
        startActivity(intent);
    }

    @Override
    public void alertMsg(String msg) {
        showDialog("温馨提示", msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first press arms isExit and starts a 3-second timer whose completion disarms it;
            // a second press inside that window finishes the activity.
            if (!isExit) {
                isExit = true;
                ToastUtils.showShort("再按一次退出程序");
                DisposableObserver<Long> disposableObserver = new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long value) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Observable.timer emits on the computation scheduler by default, so this
                        // write happens off the main thread; that is why isExit is volatile.
                        isExit = false;
                    }
                };
                Observable.timer(3, TimeUnit.SECONDS).subscribe(disposableObserver);
                compositeDisposable.add(disposableObserver);
            } else {
                finish();
            }
            // Back is consumed in both branches, so the default back handling never runs here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            // Disposes a pending timer so its completion does not run after the activity is
            // destroyed.
            compositeDisposable.clear();
        }
    }
}
