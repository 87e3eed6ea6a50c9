/*
 * Checks the contract screen through the real app flow. Before each test the server starts and
 * LoginActivity logs in as the esgin-1 user, and the screen under test is whatever activity the
 * login starts. The tests compare the list rows with the hetong sections in the app's sup.json
 * asset. They follow signing through its progress and result dialogs and the server's user record,
 * and they check the messages for a refused signing and for a stopped server. login and
 * loginScreen are shared with PersonalEAuthActivityTest.
 */
package com.sylevo.androidsuppliers.mvvm.auth;

import static com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthActivityTest.click;
import static com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthActivityTest.dialogText;
import static com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthActivityTest.find;
import static com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthActivityTest.get;
import static com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylevo.androidsuppliers.AppRun;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.mvvm.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import server.SupplierServer;

/** The contract screen, reached by logging in as the user with esgin 1 (13800000003, id 1003). */
@RunWith(RobolectricTestRunner.class)
public class HeTongActivityTest {

    /**
     * The login for the user whose esgin is 1, so login opens the contract screen.
     */
    private static final String PHONE = "13800000003";

    private HeTongActivity screen;

    @Before
    public void openFromLogin() {
        // The server is started before every test, so a test that stopped it still begins with it
        // running.
        AppRun.server();
        screen = login(PHONE);
    }

    /**
     * Builds the expected rows from sup.json: each section gives a "title" entry and then one
     * "line" entry per content string. The expected line prefix carries four extra spaces, because
     * the paragraph view shows each line indented by four spaces.
     */
    @Test
    public void showsFixedRowsThenSupplierSections() throws Exception {
        List<String> expected = new ArrayList<>();
        JsonObject sup;
        try (InputStreamReader in = new InputStreamReader(screen.getAssets().open("sup.json"), StandardCharsets.UTF_8)) {
            sup = new JsonParser().parse(in).getAsJsonObject();
        }
        for (JsonElement section : sup.getAsJsonArray("hetong")) {
            expected.add("title " + section.getAsJsonObject().get("title").getAsString());
            for (JsonElement line : section.getAsJsonObject().getAsJsonArray("content")) {
                expected.add("line     " + line.getAsString());
            }
        }
        RecyclerView rows = (RecyclerView) find(screen.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        // Three fixed rows come before the supplier sections: one title and two paragraphs,
        // checked below.
        assertEquals(3 + expected.size(), rows.getAdapter().getItemCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to, then measured and laid out at 1080 x 1920, so the
            // layout manager binds that row; without a layout pass, findViewByPosition returns
            // null.
            rows.scrollToPosition(i);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            // a title row shows only the bold title view (first), a line row only the paragraph view
            ViewGroup row = (ViewGroup) rows.getLayoutManager().findViewByPosition(i);
            boolean title = row.getChildAt(0).getVisibility() == View.VISIBLE;
            // Exactly one of the two child views is visible; a row showing both or neither fails
            // here.
            assertTrue(title != (row.getChildAt(1).getVisibility() == View.VISIBLE));
            shown.add((title ? "title " : "line ") + text(row.getChildAt(title ? 0 : 1)));
        }
        assertEquals("title 欢迎您来到国际珠宝供应商版！", shown.get(0));
        assertTrue(shown.get(1).startsWith("line     本协议为") && shown.get(2).startsWith("line     如您根据"));
        assertEquals(expected, shown.subList(3, shown.size()));
    }

    @Test
    public void signSavesUserShowsSuccessAndLoginThenWaitsForReview() throws Exception {
        // Signing shows a progress dialog first. The test waits until a newer dialog replaces it
        // and then reads the result from that AlertDialog.
        assertTrue(find(screen.getWindow().getDecorView(), v -> screen.getString(R.string.tl_sign).equals(text(v))).performClick());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        AppRun.until(() -> ShadowDialog.getLatestDialog() != progress);
        assertFalse(progress.isShowing());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("签署成功，请等待管理员审核", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        // The server's user record has moved to esgin 2 after signing.
        assertTrue(get("user/info?userId=1003").contains("\"esgin\":2"));
        // The screen stays open until the positive button is pressed; only then does it finish.
        assertFalse(screen.isFinishing());
        click(done.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen.isFinishing());

        // A second login as the same user now stops on the login screen with a waiting message
        // instead of opening another screen.
        LoginActivity again = loginScreen(PHONE);
        AppRun.until(() -> ShadowDialog.getLatestDialog() != done);
        assertEquals("请耐心等待管理员审核...", dialogText());
        assertFalse(again.isFinishing());
    }

    @Test
    public void refusedOrUnansweredSigningShowsWhy() {
        // An ID that is not on the server, so the signing request is refused and the server's
        // reason "用户不存在" is shown.
        SharedPreferencesHelper.getInstance(screen).setUserID("9999");
        assertTrue(find(screen.getWindow().getDecorView(), v -> screen.getString(R.string.tl_sign).equals(text(v))).performClick());
        Dialog progress = ShadowDialog.getLatestDialog();
        AppRun.until(() -> ShadowDialog.getLatestDialog() != progress);
        assertFalse(progress.isShowing());
        assertEquals("用户不存在", dialogText());
        assertFalse(screen.isFinishing());

        // no answer: the server is down
        SupplierServer.stop();
        try {
            assertTrue(find(screen.getWindow().getDecorView(), v -> screen.getString(R.string.tl_sign).equals(text(v))).performClick());
            Dialog again = ShadowDialog.getLatestDialog();
            assertTrue(again.isShowing());
            AppRun.until(() -> ShadowDialog.getLatestDialog() != again);
            assertFalse(again.isShowing());
            assertEquals("签约失败", dialogText());
        } finally {
            // Restarts the server even when an assertion fails, so it is not left stopped.
            AppRun.server();
        }
    }

    /** Logs in from the login screen and opens the screen the app starts. */
    static <T extends android.app.Activity> T login(String phone) {
        // The login screen is built and submitted first; openNext then waits for the activity it
        // starts and returns it as the caller's type.
        loginScreen(phone);
        return AppRun.openNext();
    }

    /**
     * Builds LoginActivity, fills the phone and password fields, found by their hint strings, and
     * taps login. It returns at once; callers wait for the result themselves.
     */
    static LoginActivity loginScreen(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        String userHint = login.getString(R.string.tl_login_user_hint);
        String psdHint = login.getString(R.string.tl_login_psd_hint);
        ((EditText) find(root, v -> v instanceof EditText && userHint.equals(String.valueOf(((EditText) v).getHint())))).setText(phone);
        ((EditText) find(root, v -> v instanceof EditText && psdHint.equals(String.valueOf(((EditText) v).getHint())))).setText("123456");
        click(login.findViewById(R.id.tv_login));
        return login;
    }
}
