/*
 * Gives every screen that extends it shared helpers and a shared shutdown path. onCreate makes the
 * status bar translucent and subscribes to RxFinishAll events on the RxBus, so posting one
 * finishes every screen still subscribed; onDestroy disposes that subscription. Message dialogs
 * are built fresh on each call. A single ProgressDialog is created lazily and reused, so
 * showProgressDialog and dismissProgressDialog act on the same instance.
 */
package com.sylevo.androidsuppliers.mvvm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.sylevo.androidsuppliers.rxbus.RxBus;
import com.sylevo.androidsuppliers.rxbus.RxFinishAll;

import io.reactivex.disposables.Disposable;

/**
 * Base of every screen: message and progress dialogs, starting a screen with extras, and
 * finishing when RxFinishAll is posted (log out).
 */
public class BaseActivity extends AppCompatActivity {

    protected Activity mActivity;

    private ProgressDialog progressDialog;

    private Disposable finishAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as an Activity reference for subclasses that need a context.
        mActivity = this;
        // 标题栏画在状态栏下面，由 paddingStatus 让出状态栏高度
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Held so that onDestroy can end it; each screen instance gets its own subscription.
        finishAll = RxBus.getDefault().toObservable(RxFinishAll.class).subscribe(event -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the subscription taken in onCreate, so an RxFinishAll posted later no longer
        // calls finish on this destroyed screen.
        finishAll.dispose();
    }

    public void startActivity(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showDialog(String title, String msg) {
        showDialog(title, msg, false, null);
    }

    public void showDialog(String title, String msg, DialogInterface.OnClickListener okListener) {
        showDialog(title, msg, false, okListener);
    }

    /**
     * An OK button that runs okListener, plus a cancel button when showCancel is true.
     */
    public void showDialog(String title, String msg, boolean showCancel, DialogInterface.OnClickListener okListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, okListener);
        if (showCancel) {
            // The cancel button gets a null listener, so it only closes the dialog.
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        builder.show();
    }

    public void showProgressDialog(String title, String msg) {
        showProgressDialog(title, msg, false);
    }

    public void showProgressDialog(String title, String msg, boolean cancelable) {
        // Created once and reused, so a second call updates the dialog already on screen instead
        // of stacking another one.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setTitle(title);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Does nothing when no progress dialog was ever created or when it is not showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
