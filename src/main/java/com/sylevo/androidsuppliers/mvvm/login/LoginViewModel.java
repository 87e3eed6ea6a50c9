/*
 * Holds the login screen's bound state and the listeners its layout binds to. The constructor
 * seeds the username and password fields and the keep-password flag from SharedPreferencesHelper.
 * When goLogin is clicked, login() checks the input. A blank field sets loginError and a matching
 * message; otherwise the view is told to start and LoginModel is asked for a token. et_change
 * clears the error once the user types, and the other listeners toggle visibility, toggle the
 * stored keep flag, or wipe the stored credentials.
 */
package com.sylevo.androidsuppliers.mvvm.login;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;

public class LoginViewModel extends BaseObservable {
    public final ObservableBoolean loginError;
    public final ObservableField<String> loginErrorMsg;

    public final ObservableField<String> username;
    public final ObservableField<String> password;
    public final ObservableBoolean psd_hidden;

    public final View.OnClickListener goLogin = (View v) -> login();
    public final View.OnClickListener changeHidden = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            psd_hidden.set(!psd_hidden.get());
        }
    };
    public ObservableBoolean isSelect;

    public final View.OnClickListener keepPsd = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Flips isSelect and writes the same new value through setTlKeeppsd, so the stored
            // choice and the checkbox state stay equal.
            if (isSelect.get()) {
                SharedPreferencesHelper.getInstance(mContext).setTlKeeppsd(false);
                isSelect.set(false);
            } else {
                SharedPreferencesHelper.getInstance(mContext).setTlKeeppsd(true);
                isSelect.set(true);
            }
        }
    };
    public final View.OnClickListener clearUser = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Blanks both the bound fields and the stored values, so the next construction also
            // seeds empty fields.
            username.set("");
            password.set("");
            SharedPreferencesHelper.getInstance(mContext).setTlUsername("");
            SharedPreferencesHelper.getInstance(mContext).setTlPsd("");
        }
    };
    private LoginModel loginModel;
    private LoginView loginView;
    public final View.OnClickListener resetPsd = v -> loginView.resetPsd();
    public final TextViewBindingAdapter.AfterTextChanged et_change = new TextViewBindingAdapter.AfterTextChanged() {
        @Override
        public void afterTextChanged(Editable s) {
            // Clears the error as soon as either field has non-blank text. It never sets the
            // error; only login() does that.
            if (!TextUtils.isEmpty(username.get().trim()) || !TextUtils.isEmpty(password.get().trim()))
                loginError.set(false);
        }
    };
    private Context mContext;

    public LoginViewModel(Context context, LoginView loginView) {
        mContext = context;
        loginError = new ObservableBoolean(false);
        username = new ObservableField<>("");
        password = new ObservableField<>("");
        // The fields start as "" and are then overwritten with the stored values.
        username.set(SharedPreferencesHelper.getInstance(context).getTlUsername());
        password.set(SharedPreferencesHelper.getInstance(context).getTlPsd());
        psd_hidden = new ObservableBoolean(true);
        this.loginView = loginView;
        loginModel = new LoginModel(this.loginView, mContext);
        // A default message is shown until login() replaces it with a field-specific one.
        loginErrorMsg = new ObservableField<>(mContext.getResources().getString(R.string.tl_login_error_msg));
        isSelect = new ObservableBoolean(SharedPreferencesHelper.getInstance(context).getTlKeeppsd());
    }

    private void login() {

        // Username is checked first, so with both fields blank the no-user message wins.
        if (TextUtils.isEmpty(username.get().trim().toString())) {
            loginError.set(true);
            loginErrorMsg.set(mContext.getResources().getString(R.string.tl_login_error_no_user));
        } else if (TextUtils.isEmpty(password.get().trim().toString())) {
            loginError.set(true);
            loginErrorMsg.set(mContext.getResources().getString(R.string.tl_login_error_no_psd));
        } else {
            // The view is notified before the token request is issued; getToken receives the
            // untrimmed field values.
            loginView.startLogin();
            loginModel.getToken(username.get(), password.get());

        }
    }
}
