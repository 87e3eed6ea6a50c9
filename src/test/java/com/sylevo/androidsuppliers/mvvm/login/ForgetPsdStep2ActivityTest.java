/*
 * Feeds ForgetPsdStep2Activity password pairs that must be refused, each through submit, and
 * compares the message of the dialog shown. The refusals come in order: empty first field, empty
 * repeat, mismatch, then the rule of 6 to 12 letters and digits, which the last three pairs break
 * by being letters only, digits only and too short. The screen must still be open after all of
 * them.
 */
package com.sylevo.androidsuppliers.mvvm.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.sylevo.androidsuppliers.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Password reset, step 2: the rules a new password must pass before it is sent. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPsdStep2ActivityTest {

    @Test
    public void blankRepeatedDifferentlyOrAgainstTheRuleEachShowTheirText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPsdStep2Activity.class)
                .putExtra("phone", "13800000001");
        ForgetPsdStep2Activity step2 = Robolectric.buildActivity(ForgetPsdStep2Activity.class, intent).setup().get();

        // Every call reuses the same screen; submit dismisses each dialog, so the next one found
        // is the new latest.
        assertEquals("请输入新密码", submit(step2, "", ""));
        assertEquals("请重复新密码", submit(step2, "abc123", ""));
        assertEquals("重复密码与第一遍不一致", submit(step2, "abc123", "abc124"));
        assertEquals("密码必须由6-12位字母与数字组成", submit(step2, "abcdef", "abcdef"));
        assertEquals("密码必须由6-12位字母与数字组成", submit(step2, "123456", "123456"));
        assertEquals("密码必须由6-12位字母与数字组成", submit(step2, "ab1", "ab1"));
        assertFalse(step2.isFinishing());
    }

    /** Types both fields, taps the confirm button and answers the message shown (then closes it). */
    private static String submit(ForgetPsdStep2Activity step2, String password, String repeat) {
        List<EditText> fields = AppRun.views(step2.findViewById(android.R.id.content), EditText.class);
        fields.get(0).setText(password);
        fields.get(1).setText(repeat);
        List<TextView> texts = AppRun.views(step2.findViewById(android.R.id.content), TextView.class);
        // The confirm button is taken as the last TextView under the content view, so this relies
        // on it coming last in the layout.
        texts.get(texts.size() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A refused pair must show a dialog as soon as the main looper has been idled.
        assertTrue(dialog.isShowing());
        String shown = AppRun.texts(dialog.getWindow().getDecorView());
        dialog.dismiss();
        // Strips the title and button parts, then the outer brackets, so [温馨提示][请输入新密码][OK]
        // becomes 请输入新密码.
        return shown.replace("[温馨提示]", "").replace("[OK]", "").replaceAll("^\\[|\\]$", "");
    }

}
