/*
 * Walks the two-step password reset: ForgetPsdStep1Activity checks the phone, asks the server for
 * a code and starts ForgetPsdStep2Activity for a result, and step 2 sends the new password.
 * RxJava's computation scheduler is replaced by a TestScheduler, so the resend countdown moves
 * only when the test advances clock, and the main looper is idled after each move to apply UI
 * updates. SupplierServer.codeFor reads the code the server issued, which lets the test type the
 * right one. Because Robolectric does not pass results between activities, returnResult hands step
 * 2's result to step 1 by hand, and step 1's reaction is checked after it.
 */
package com.sylevo.androidsuppliers.mvvm.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.sylevo.androidsuppliers.AppRun;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.SupplierServer;

/** The password reset from the login screen (and from the profile), against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPsdStep1ActivityTest {

    /**
     * This phone logs in with 123456 before the reset, which the final login checks rely on.
     */
    private static final String PHONE = "13800000001";

    /**
     * The clock is installed as the computation scheduler in setUp, so countdowns on it stand
     * still until advanceTimeBy or triggerActions runs.
     */
    private final TestScheduler clock = new TestScheduler();
    private final SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        AppRun.server();
        // Every computation scheduler request gets the same clock; reset() in @After removes the
        // handler so other tests get real schedulers again.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void resetFromLoginSetsNewPasswordOnServerAndBothStepsClose() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        textView(login, "Forgot password?").performClick();
        ForgetPsdStep1Activity step1 = AppRun.openNext();

        field(step1, 0).setText(PHONE);
        TextView send = textView(step1, "发送验证码");
        send.performClick();
        // The send button becomes disabled once the code request has gone through, before the
        // countdown has ticked.
        AppRun.until(() -> !send.isEnabled());
        // triggerActions runs the tasks due at time zero and gives the first tick, leaving 59
        // seconds.
        clock.triggerActions();
        idle();
        assertEquals("59秒后重发", send.getText().toString());
        assertTrue(SupplierServer.codeFor(PHONE) != null);
        // 58 more seconds leave 59 − 58 = 1 second with the button still disabled; one further
        // second ends the countdown, shows the resend label and enables the button.
        clock.advanceTimeBy(58, TimeUnit.SECONDS);
        idle();
        assertEquals("1秒后重发", send.getText().toString());
        assertFalse(send.isEnabled());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertEquals("重新发送", send.getText().toString());
        assertTrue(send.isEnabled());

        // toStep2 types the code the server issued, so this path also checks that a correct code
        // is accepted.
        ForgetPsdStep2Activity step2 = toStep2(step1);
        assertEquals(PHONE, step2.getIntent().getStringExtra("phone"));
        field(step2, 0).setText("abc123");
        field(step2, 1).setText("abc123");
        textView(step2, "OK").performClick();
        // The test waits for the success dialog and then confirms it, since confirming is what
        // finishes step 2.
        AppRun.until(() -> AppRun.dialogText().contains("修改密码成功,请去登录"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(step2.isFinishing());
        // Step 1 only closes after it gets step 2's result, which is why its isFinishing is
        // checked after returnResult.
        returnResult(step1, step2);
        assertTrue(step1.isFinishing());
        // On the login path no new screen opens: step 1 just closes back to the login screen.
        assertNull(AppRun.nextStarted());

        // The old password is refused and the new one reaches the home screen, so the change was
        // stored on the server.
        assertTrue(logIn("123456").contains("Wrong user name or password"));
        assertEquals(SuppliersHomeActivity.class.getName(), logIn("abc123"));
    }

    @Test
    public void step1ChecksPhoneUserAndCode() {
        ForgetPsdStep1Activity step1 = Robolectric.buildActivity(ForgetPsdStep1Activity.class).setup().get();
        TextView send = textView(step1, "发送验证码");
        send.performClick();
        // An empty phone is refused on the screen itself, with the same message for both send and
        // next.
        assertEquals("[温馨提示][请输入绑定的手机号][OK]", dismissDialog());
        textView(step1, "Next").performClick();
        assertEquals("[温馨提示][请输入绑定的手机号][OK]", dismissDialog());

        field(step1, 0).setText("13900000009");
        send.performClick();
        // The unknown number is refused by the server, so the test waits for the dialog; no code
        // is issued and the send button stays enabled.
        AppRun.until(() -> !AppRun.dialogText().isEmpty());
        assertEquals("[温馨提示][用户不存在][OK]", dismissDialog());
        assertNull(SupplierServer.codeFor("13900000009"));
        assertTrue(send.isEnabled());

        field(step1, 0).setText(PHONE);
        textView(step1, "Next").performClick();
        // With a known phone but an empty code, Next is refused before any code check.
        assertEquals("[温馨提示][请输入验证码][OK]", dismissDialog());
        send.performClick();
        AppRun.until(() -> !send.isEnabled());
        // Picks a six-digit code that surely differs from the issued one: 000001 if the server
        // issued 000000, otherwise 000000.
        String wrong = SupplierServer.codeFor(PHONE).equals("000000") ? "000001" : "000000";
        field(step1, 1).setText(wrong);
        textView(step1, "Next").performClick();
        AppRun.until(() -> !AppRun.dialogText().isEmpty());
        assertEquals("[温馨提示][验证码错误][OK]", dismissDialog());
        // A wrong code never starts step 2.
        assertNull(AppRun.nextStarted());
    }

    @Test
    public void resetFromProfileFillsPhoneAndLogsOutToLogin() {
        // The stored phone and token make the screen behave as for a logged-in user opening the
        // reset from the profile.
        prefs.setTlPhone(PHONE);
        prefs.setToken("longin_1");
        // A second screen is opened first so the test can check that finishing the reset from the
        // profile also closes it, not only step 1.
        Activity other = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent fromProfile = new Intent(RuntimeEnvironment.getApplication(), ForgetPsdStep1Activity.class)
                .putExtra("need", true).putExtra("type", 1);
        ForgetPsdStep1Activity step1 = Robolectric.buildActivity(ForgetPsdStep1Activity.class, fromProfile).setup().get();
        // Opened with the need and type extras, step 1 fills the phone from preferences and
        // disables the field.
        assertEquals(PHONE, field(step1, 0).getText().toString());
        assertFalse(field(step1, 0).isEnabled());

        textView(step1, "发送验证码").performClick();
        AppRun.until(() -> SupplierServer.codeFor(PHONE) != null);
        ForgetPsdStep2Activity step2 = toStep2(step1);
        field(step2, 0).setText("abc123");
        field(step2, 1).setText("abc123");
        textView(step2, "OK").performClick();
        AppRun.until(() -> AppRun.dialogText().contains("修改密码成功,请去登录"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        returnResult(step1, step2);

        // After a reset from the profile the token is emptied and the login screen is started,
        // while step 1 and the earlier screen both finish.
        assertEquals("", prefs.getToken());
        assertEquals(LoginActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(step1.isFinishing());
        assertTrue(other.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Types the code the server sent and goes on; step 2 is started for a result. */
    private static ForgetPsdStep2Activity toStep2(ForgetPsdStep1Activity step1) {
        // The code comes straight from SupplierServer, so this works only after a send request has
        // issued one.
        field(step1, 1).setText(SupplierServer.codeFor(PHONE));
        textView(step1, "Next").performClick();
        return AppRun.openNext();
    }

    /** Hands step 2's result back to step 1, as Android does when step 2 finishes. */
    private static void returnResult(ForgetPsdStep1Activity step1, ForgetPsdStep2Activity step2) {
        ShadowActivity.IntentForResult request = shadowOf(step1).getNextStartedActivityForResult();
        // The request step 1 started must carry request code 101; a different code fails here
        // before the result is delivered.
        assertEquals(101, request.requestCode);
        // receiveResult passes step 2's result code and intent to step 1, and idling afterwards
        // lets step 1 act on them.
        shadowOf(step1).receiveResult(request.intent, shadowOf(step2).getResultCode(), shadowOf(step2).getResultIntent());
        idle();
    }

    /** Logs in on a new login screen; answers the screen it opens or the text shown. */
    private static String logIn(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        field(login, 0).setText(PHONE);
        field(login, 1).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the started intent; the wait ends when a
        // screen starts or when the login button is enabled again after a failed try.
        AppRun.until(() -> (next[0] = AppRun.nextStarted()) != null || login.findViewById(R.id.tv_login).isEnabled());
        // On success this returns the started screen's class name; otherwise it returns all texts
        // of the login screen, in which callers look for the error.
        return next[0] != null ? next[0].getComponent().getClassName() : AppRun.texts(login.getWindow().getDecorView());
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted UI updates are visible to the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dismissDialog() {
        idle();
        String text = AppRun.dialogText();
        // The dialog is dismissed only when a text was found, so an empty answer means no dialog
        // text was read.
        if (!text.isEmpty()) {
            ShadowDialog.getLatestDialog().dismiss();
        }
        return text;
    }

    private static EditText field(Activity screen, int index) {
        // Fields are counted in view-tree order under the content view: on step 1, 0 is the phone
        // and 1 is the code.
        return AppRun.views(screen.findViewById(android.R.id.content), EditText.class).get(index);
    }

    private static TextView textView(Activity screen, String text) {
        for (TextView view : AppRun.views(screen.findViewById(android.R.id.content), TextView.class)) {
            // contentEquals compares the characters of the CharSequence directly, so styled text
            // matches as long as its characters match.
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        // The failure message lists the screen's texts, to show which labels were there instead.
        throw new AssertionError("no text " + text + " in " + AppRun.texts(screen.getWindow().getDecorView()));
    }

}
