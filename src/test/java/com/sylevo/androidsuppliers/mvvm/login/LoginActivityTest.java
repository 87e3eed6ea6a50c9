/*
 * Drives LoginActivity after AppRun.server(), with RxJava's computation scheduler replaced by a
 * TestScheduler, which also controls the welcome screen's 3-second delay. A login result is read
 * in one of three forms: the activity started next, a dialog's text, or the error line under the
 * password; outcome waits for the first of these and returns it. Tests check what a login stores
 * in SharedPreferencesHelper and in the raw suppliers_config preferences, the keep-password switch
 * across fresh screens, local checks of blank fields, and the password mask toggle. Views are
 * found by type and index under the content view, so the helpers depend on layout order.
 */
package com.sylevo.androidsuppliers.mvvm.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.androidsuppliers.AppRun;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.mvvm.auth.HeTongActivity;
import com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthActivity;
import com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeActivity;
import com.sylevo.androidsuppliers.mvvm.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The login screen against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String LOGIN_ERROR = "Wrong user name or password";

    /**
     * The clock is installed in setUp and removed in reset; WelcomeActivity's delay passes only
     * when the test advances it.
     */
    private final TestScheduler clock = new TestScheduler();
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(app);

    @Before
    public void setUp() {
        AppRun.server();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void approvedSupplierGoesHomeWithLoginStoredAndNextLaunchGoesStraightHome() {
        LoginActivity login = open();
        logIn(login, "13800000001", "123456");
        // The login button is disabled while the request runs, checked right after the click.
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());

        // openNext builds the started activity, which must be the home screen, and the login
        // screen finishes itself.
        assertEquals(SuppliersHomeActivity.class, AppRun.openNext().getClass());
        assertTrue(login.isFinishing());
        // The server's login answer is stored as token, user ID, type 0 and company 0.
        assertEquals("longin_1", prefs.getToken());
        assertEquals("1001", prefs.getUserID());
        assertEquals(0, prefs.getTlPtype());
        assertEquals(0, prefs.getTlCompany());
        // tl_orgid is read straight from the preferences file, which checks both the key name and
        // that the value is stored as the string "1".
        SharedPreferences saved = app.getSharedPreferences("suppliers_config", Context.MODE_PRIVATE);
        assertEquals("1", saved.getString("tl_orgid", null));

        // A stored login makes the welcome screen skip login: after 3 seconds on the test clock it
        // starts the home screen directly.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        assertEquals(SuppliersHomeActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void eachOtherAnswerOfTheServerHasItsScreenOrMessage() {
        // With the right password, phones ending in 2, 3 and 4 lead to PersonalEAuthActivity,
        // HeTongActivity and a waiting dialog; phone 5, an unknown number and a wrong password all
        // get the same error.
        assertEquals(PersonalEAuthActivity.class.getName(), outcome("13800000002", "123456"));
        assertEquals(HeTongActivity.class.getName(), outcome("13800000003", "123456"));
        assertTrue(outcome("13800000004", "123456").contains("请耐心等待管理员审核..."));
        assertEquals(LOGIN_ERROR, outcome("13800000005", "123456"));
        assertEquals(LOGIN_ERROR, outcome("13900000009", "123456"));
        assertEquals(LOGIN_ERROR, outcome("13800000001", "654321"));
        // None of these logins leaves a token behind.
        assertEquals("", prefs.getToken());
    }

    @Test
    public void blankUserThenBlankPasswordEachShowTheirErrorUntilTyping() {
        LoginActivity login = open();
        login.findViewById(R.id.tv_login).performClick();
        idle();
        assertEquals("Please enter the user name", shownError(login));

        // A user name of only spaces counts as blank.
        field(login, 0).setText("  ");
        login.findViewById(R.id.tv_login).performClick();
        idle();
        assertEquals("Please enter the user name", shownError(login));
        // Typing into the field hides the error without another click.
        field(login, 0).setText("13800000001");
        idle();
        assertEquals("", shownError(login));

        login.findViewById(R.id.tv_login).performClick();
        idle();
        assertEquals("Please enter the password", shownError(login));
        field(login, 1).setText("1");
        idle();
        assertEquals("", shownError(login));
        // Blank fields are refused on the screen: nothing starts and no dialog appears.
        assertNull(AppRun.nextStarted());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void keptPasswordIsFilledInNextTimeOnlyWhenKeepIsOnAndClearUserForgetsBoth() {
        LoginActivity first = open();
        logIn(first, "13800000001", "123456");
        // Waiting until a screen has started ensures the login has been stored before the next
        // login screen reads the preferences.
        AppRun.until(() -> AppRun.nextStarted() != null);

        LoginActivity second = open();
        assertEquals("13800000001", field(second, 0).getText().toString());
        // The user name is filled in by default, but the password is not.
        assertEquals("", field(second, 1).getText().toString());
        // keep is the parent of the fourth ImageView; clicking it turns the keep-password
        // preference on.
        keep(second).performClick();
        assertTrue(prefs.getTlKeeppsd());
        logIn(second, "13800000001", "123456");
        AppRun.until(() -> AppRun.nextStarted() != null);

        LoginActivity third = open();
        assertEquals("13800000001", field(third, 0).getText().toString());
        assertEquals("123456", field(third, 1).getText().toString());
        // Clicking the second ImageView clears the user name, and that empties both fields.
        views(third, ImageView.class).get(1).performClick();
        idle();
        assertEquals("", field(third, 0).getText().toString());
        assertEquals("", field(third, 1).getText().toString());
        // This click turns keep off again; with the user name cleared as well, a fourth screen
        // starts blank.
        keep(third).performClick();
        assertFalse(prefs.getTlKeeppsd());

        LoginActivity fourth = open();
        assertEquals("", field(fourth, 0).getText().toString());
        assertEquals("", field(fourth, 1).getText().toString());
    }

    @Test
    public void eyeTogglesPasswordMaskAndForgotPasswordOpensStep1() {
        LoginActivity login = open();
        EditText password = field(login, 1);
        // Masking with TYPE_MASK_VARIATION compares only the variation bits and leaves out the
        // text class bits.
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        // The third ImageView is the eye, and each click switches between hidden and visible
        // password.
        views(login, ImageView.class).get(2).performClick();
        idle();
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        views(login, ImageView.class).get(2).performClick();
        idle();
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);

        textView(login, "Forgot password?").performClick();
        assertEquals(ForgetPsdStep1Activity.class, AppRun.openNext().getClass());
    }

    // ------------------------------------------------------------------ helpers

    private static LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void logIn(LoginActivity login, String user, String password) {
        field(login, 0).setText(user);
        field(login, 1).setText(password);
        login.findViewById(R.id.tv_login).performClick();
    }

    /** Logs in on a new login screen; answers the screen it opens, the dialog's text or the error shown. */
    private static String outcome(String user, String password) {
        LoginActivity login = open();
        logIn(login, user, password);
        Intent[] next = new Intent[1];
        // Stops at the first of the three outcomes; next[0] keeps the intent because nextStarted
        // is read inside the lambda.
        AppRun.until(() -> (next[0] = AppRun.nextStarted()) != null || !AppRun.dialogText().isEmpty() || !shownError(login).isEmpty());
        if (next[0] != null) {
            // A started screen must also finish the login screen, while an error or a dialog must
            // leave the button enabled for another try.
            assertTrue(login.isFinishing());
            return next[0].getComponent().getClassName();
        }
        if (!shownError(login).isEmpty()) {
            assertTrue(login.findViewById(R.id.tv_login).isEnabled());
            return shownError(login);
        }
        String text = AppRun.dialogText();
        // The dialog is dismissed so a later outcome call on a new screen does not read its text
        // again.
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());
        return text;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText field(Activity screen, int index) {
        return views(screen, EditText.class).get(index);
    }

    /** The error line under the password (the text view after the second divider). */
    private static String shownError(LoginActivity login) {
        // The error is the sixth child of the password field's grandparent; a view that is not
        // VISIBLE counts as no error, so a leftover text on a hidden view reads as empty.
        TextView error = (TextView) ((ViewGroup) field(login, 1).getParent().getParent()).getChildAt(5);
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : "";
    }

    private static View keep(LoginActivity login) {
        // The ImageView's parent is returned, so clicks go to the whole keep row and not to the
        // icon alone.
        return (View) views(login, ImageView.class).get(3).getParent();
    }

    private static TextView textView(Activity screen, String text) {
        for (TextView view : views(screen, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no text " + text);
    }

    private static <T extends View> List<T> views(Activity screen, Class<T> type) {
        return AppRun.views(screen.findViewById(android.R.id.content), type);
    }

}
