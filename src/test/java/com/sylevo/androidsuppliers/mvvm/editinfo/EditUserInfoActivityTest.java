/*
 * Drives EditUserInfoActivity under Robolectric, each time built from an intent with the extras
 * changkey, title and changvalue. The @Before method opens the screen on the nickname key; the age
 * test builds its own screen instead. Tests type into the first EditText, tap the 完成 button
 * through the tap helper from SuppliersPersonalActivityTest, then wait with AppRun.until for the
 * expected dialog text. The age test reads the stored value back with a separate OkHttp call, so
 * it depends on the user ID being set in SharedPreferencesHelper before the save.
 */
package com.sylevo.androidsuppliers.mvvm.editinfo;

import static com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersPersonalActivityTest.nth;
import static com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersPersonalActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sylevo.androidsuppliers.AppRun;
import com.sylevo.androidsuppliers.app.Constant;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.http.TokenAuthenticator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Editing one profile field, opened with the extras the profile screen gives. */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoActivityTest {

    private EditUserInfoActivity edit;

    @Before
    public void openNickname() {
        AppRun.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditUserInfoActivity.class)
                .putExtra("changkey", "nickname").putExtra("title", "昵称").putExtra("changvalue", "翠玉坊");
        // setup() takes the activity through create, start and resume, so the field already holds
        // changvalue when a test begins; the clear-button test relies on this to find the button
        // visible at once.
        edit = Robolectric.buildActivity(EditUserInfoActivity.class, intent).setup().get();
    }

    @Test
    public void clearButtonShowsOnlyForNonBlankTextAndEmptiesTheField() {
        EditText field = nth(edit, EditText.class, 0);
        // The clear control is taken as the second child of the field's parent, so this lookup
        // breaks if the layout puts anything between the field and the clear view.
        View clear = ((ViewGroup) field.getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, clear.getVisibility());
        // Text made only of spaces counts as blank, so the button must hide for it and not only
        // for empty text.
        field.setText("   ");
        AppRun.until(() -> true);
        assertEquals(View.GONE, clear.getVisibility());
        field.setText("新");
        AppRun.until(() -> true);
        assertEquals(View.VISIBLE, clear.getVisibility());
        // Clicking clear empties the field, and that empty text in turn hides the button again.
        clear.performClick();
        AppRun.until(() -> true);
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void ageIsSavedOnTheServer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditUserInfoActivity.class)
                .putExtra("changkey", "age").putExtra("title", "年龄").putExtra("changvalue", "35");
        EditUserInfoActivity age = Robolectric.buildActivity(EditUserInfoActivity.class, intent).setup().get();
        // The user ID is stored before 完成 is tapped, because the save uses it and the check below
        // queries the same ID, 1001.
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(age);
        prefs.setUserID("1001");
        nth(age, EditText.class, 0).setText("36");
        tap(age, "完成");
        AppRun.until(() -> AppRun.dialogText().contains("修改成功"));

        // The username and password are stored only now, for the TokenAuthenticator on the check
        // client below; the save above ran without them.
        prefs.setTlUsername("13800000001");
        prefs.setTlPsd("123456");
        // OkHttp calls an authenticator only on a 401 answer, so if the server refuses the header
        // "Bearer none", TokenAuthenticator takes over with the credentials stored just above.
        OkHttpClient client = new OkHttpClient.Builder().authenticator(new TokenAuthenticator()).build();
        try (Response info = client.newCall(new Request.Builder().url(Constant.server() + "user/info?userId=1001")
                .header("Authorization", "Bearer none").build()).execute()) {
            String body = info.body().string();
            // The body is passed as the assertion message so a failure shows what the server
            // returned; the age must come back as the string "36", not as a number.
            assertTrue(body, body.contains("\"age\":\"36\""));
        }
    }

    @Test
    public void refusedSaveShowsTheServersReason() {
        // 1099 is an ID the server answers with the 用户不存在 message, so the save is refused.
        SharedPreferencesHelper.getInstance(edit).setUserID("1099");
        nth(edit, EditText.class, 0).setText("新翠玉坊");
        tap(edit, "完成");
        AppRun.until(() -> AppRun.dialogText().contains("用户不存在"));
        // dialogText joins the dialog's texts, each in brackets, as title, message and button; the
        // exact match also rules out any other text in the dialog.
        assertEquals("[温馨提示][用户不存在][OK]", AppRun.dialogText());
    }
}
