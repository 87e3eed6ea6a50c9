/*
 * Drives the identity verification screen with real taps. Before each test, the local server
 * starts, the esgin-0 user logs in so the app opens this screen, and two small PNGs are written to
 * device storage for the image picker. A TestScheduler is installed as RxJava's computation
 * scheduler, so the resend countdown moves only when a test advances it; the handler is reset
 * after each test. Helpers find views by text or hint in a depth-first search, tap and then drain
 * the main looper, and read and dismiss the latest dialog. Server state is checked through plain
 * HTTP GETs.
 */
package com.sylevo.androidsuppliers.mvvm.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.androidsuppliers.AppRun;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.Constant;
import com.vincent.filepicker.activity.ImagePickActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.SupplierServer;

/** Identity verification, reached by logging in as the user with esgin 0 (13800000002, id 1002). */
@RunWith(RobolectricTestRunner.class)
public class PersonalEAuthActivityTest {

    private static final String PHONE = "13800000002";
    /**
     * Birth digits 19900307 give 1990-03-07, the date the expected age is computed from.
     */
    private static final String IDNO = "110101199003071234";

    private final TestScheduler clock = new TestScheduler();
    private PersonalEAuthActivity screen;

    @Before
    public void openFromLogin() throws Exception {
        // Installed before the screen opens, so the timers it creates use this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        AppRun.server();
        screen = HeTongActivityTest.login(PHONE);
        image("front.png", Color.RED);
        image("back.png", Color.BLUE);
    }

    @After
    public void reset() {
        // Restores the real schedulers so later tests are not stuck on this clock.
        RxJavaPlugins.reset();
    }

    @Test
    public void verifiesUploadsAndOpensContract() throws Exception {
        pick("Front", R.string.tl_idcard_front, "front.png");
        pick("Back", R.string.tl_idcard_back, "back.png");
        ImageView front = firstChild(R.string.tl_idcard_front);
        ImageView back = firstChild(R.string.tl_idcard_back);
        // The picked images load asynchronously, so the test waits until both boxes show a
        // drawable.
        AppRun.until(() -> front.getDrawable() != null && back.getDrawable() != null);
        type(R.string.tl_realname_hint, "赵六");
        pickDate();
        assertNotNull(view(v -> "2018-01-01".equals(text(v))));
        // Male is selected by default; tapping the female row moves the selected icon, which the
        // server later stores as sex "0".
        assertEquals(R.mipmap.ic_sex_select, shadowOf(firstChild(R.string.tl_male).getDrawable()).getCreatedFromResId());
        click(parentOf(R.string.tl_female));
        assertEquals(R.mipmap.ic_sex_select, shadowOf(firstChild(R.string.tl_female).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_sex_unselect, shadowOf(firstChild(R.string.tl_male).getDrawable()).getCreatedFromResId());
        type(R.string.tl_wechat_hint, "zhaoliu_wx");
        type(R.string.tl_idno_hint, IDNO);
        type(R.string.tl_bank_hint, "6222020000000000");
        sendCode();
        // The server's code for this phone, issued by the sendCode just before.
        type(R.string.tl_code_hint, SupplierServer.codeFor(PHONE));

        assertTrue(view(v -> screen.getString(R.string.tl_submit).equals(text(v))).performClick());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // openNext waits for the screen the app started after the upload and verification, here
        // the contract screen.
        HeTongActivity contract = AppRun.openNext();
        assertFalse(progress.isShowing());
        assertTrue(screen.isFinishing());
        assertNotNull(contract);

        String user = get("user/info?userId=1002");
        // The age the app derived from IDNO's birth date, using the same whole-year rule as the
        // server record.
        int age = Period.between(LocalDate.of(1990, 3, 7), LocalDate.now()).getYears();
        assertTrue(user, user.contains("\"realName\":\"赵六\"") && user.contains("\"esgin\":1")
                && user.contains("\"sex\":\"0\"") && user.contains("\"age\":\"" + age + "\"")
                && user.contains("\"wx\":\"zhaoliu_wx\""));
        File[] compressed = new File(Constant.filePath_img).listFiles();
        for (String side : new String[]{"idcardFront1", "idcardReverse1"}) {
            // Pulls the stored upload path for one side out of the user JSON. If the key is
            // missing, the whole JSON is left as path, no file matches, and the assertNotNull
            // below fails with it as the message.
            String path = user.replaceAll(".*\"" + side + "\":\"([^\"]+)\".*", "$1");
            String suffix = side.equals("idcardFront1") ? "1_idcard.png" : "2_idcard.png";
            File local = null;
            // Pairs the server path with the local compressed file whose name the server kept
            // after an underscore, such as a name ending "_…1_idcard.png".
            for (File f : compressed) if (f.getName().endsWith(suffix) && path.endsWith("_" + f.getName())) local = f;
            assertNotNull(path, local);
            String kept = get("resources/upload/" + path);
            // Both sides are read as ISO-8859-1, one character per byte, so the check is an exact
            // byte comparison.
            assertEquals(new String(Files.readAllBytes(local.toPath()), "ISO-8859-1"), kept);
            // 0xFF 0xD8 starts every JPEG stream.
            assertTrue(kept.startsWith("\u00ff\u00d8")); // compressed: the picked PNG went up as JPEG
        }
    }

    @Test
    public void submitShowsFirstMissingItemInOrder() {
        // Each submit reports only the first missing item. Filling items one by one shows the
        // order: front, back, name, birth date, WeChat, ID number, bank card, code.
        submitShows("请上传您的身份证正面照");
        pick("Front", R.string.tl_idcard_front, "front.png");
        submitShows("请上传您的身份证反面照");
        pick("Back", R.string.tl_idcard_back, "back.png");
        submitShows("请输入您的真实姓名");
        type(R.string.tl_realname_hint, "赵六");
        submitShows("请选择您的出生日期");
        pickDate();
        submitShows("请输入您的微信号");
        type(R.string.tl_wechat_hint, "zhaoliu_wx");
        submitShows("请输入您的身份证号");
        type(R.string.tl_idno_hint, IDNO);
        submitShows("请输入您的银行账号");
        type(R.string.tl_bank_hint, "6222020000000000");
        submitShows("请输入您的验证码");
    }

    @Test
    public void sendCodeChecksNameIdAndCardThenCountsDown() {
        // Sending a code needs name, ID number and bank card, checked in that order before any
        // request is sent.
        TextView button = (TextView) view(v -> "发送验证码".equals(text(v)));
        button.performClick();
        assertEquals("请输入您的真实姓名", dialogText());
        type(R.string.tl_realname_hint, "赵六");
        button.performClick();
        assertEquals("请输入您的身份证号", dialogText());
        type(R.string.tl_idno_hint, IDNO);
        button.performClick();
        assertEquals("请输入您的银行账号", dialogText());
        type(R.string.tl_bank_hint, "6222020000000000");
        sendCode();
        assertNotNull(SupplierServer.codeFor(PHONE));
        // The first countdown tick ran at the clock's current time, so 59 seconds remain.
        assertEquals("59秒后重发", button.getText().toString());
        assertFalse(button.isEnabled());
        // Moving the clock 59 seconds and draining the looper ends the countdown and re-enables
        // the button.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals("重新发送", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void wrongCodeShowsServerReasonAndClosesProgress() {
        pick("Front", R.string.tl_idcard_front, "front.png");
        pick("Back", R.string.tl_idcard_back, "back.png");
        type(R.string.tl_realname_hint, "赵六");
        pickDate();
        type(R.string.tl_wechat_hint, "zhaoliu_wx");
        type(R.string.tl_idno_hint, IDNO);
        type(R.string.tl_bank_hint, "6222020000000000");
        sendCode();
        // A code that surely differs from the one the server issued.
        type(R.string.tl_code_hint, SupplierServer.codeFor(PHONE).equals("000000") ? "111111" : "000000");
        assertTrue(view(v -> screen.getString(R.string.tl_submit).equals(text(v))).performClick());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // Waits for the progress dialog to close, not for a new dialog, since the error dialog
        // follows the close.
        AppRun.until(() -> !progress.isShowing());
        assertEquals("手机验证码验证失败", dialogText());
        assertFalse(screen.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private void sendCode() {
        // The button reads "重新发送" after an earlier countdown, so both labels are matched.
        TextView button = (TextView) view(v -> "发送验证码".equals(text(v)) || "重新发送".equals(text(v)));
        button.performClick();
        // The button turns disabled once the server has answered and the countdown has started.
        AppRun.until(() -> !button.isEnabled());
        // Runs actions due at the clock's current time without moving it, then drains the main
        // looper so their UI updates land.
        clock.triggerActions();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the date picker from the birth row and confirms the date it starts at. */
    private void pickDate() {
        // The hint text sits inside the tappable birth row, so the tap goes to its parent.
        click((View) view(v -> "请选择您的出生日期".equals(text(v))).getParent());
        // Confirms the picker's starting date, which the screen then shows as 2018-01-01.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private void submitShows(String message) {
        click(view(v -> screen.getString(R.string.tl_submit).equals(text(v))));
        assertEquals(message, dialogText());
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Expects the latest dialog to have a standard message view. Dismissing it afterwards lets
        // the next check see only a newer dialog.
        TextView message = d.findViewById(android.R.id.message);
        String text = message.getText().toString();
        d.dismiss();
        return text;
    }

    /** Puts a small real image on the device storage, where the picker finds it. */
    static void image(String name, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        // DCIM on the emulated external storage is where the picker lists images.
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps an ID image box, checks the file in the picker the app opened, confirms, and hands the result back. */
    private void pick(String side, int label, String fileName) {
        click(parentOf(label));
        // Takes the for-result request from the activity's queue.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Also drains the application's queue, so a later openNext sees the next screen and not
        // this picker.
        assertEquals(request, AppRun.nextStarted());
        assertEquals(ImagePickActivity.class.getName(), request.getComponent().getClassName());
        ImagePickActivity picker = Robolectric.buildActivity(ImagePickActivity.class, request).setup().get();
        ListView list = (ListView) find(picker.getWindow().getDecorView(), v -> v instanceof ListView);
        for (int i = 0; i < list.getCount(); i++) {
            // Taps the list row whose item equals the file name; the picker's list holds file
            // names.
            if (fileName.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        // The first Button in the picker confirms the choice and finishes it with a result.
        click(find(picker.getWindow().getDecorView(), v -> v instanceof android.widget.Button));
        assertTrue(side, picker.isFinishing());
        // Hands the picker's result code and intent back to the screen as Android would, then
        // drains the looper so the screen handles it.
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private ImageView firstChild(int label) {
        // The image box is the first child of the view that holds the label.
        return (ImageView) ((ViewGroup) parentOf(label)).getChildAt(0);
    }

    private View parentOf(int label) {
        String s = screen.getString(label);
        // The label's parent is the tappable box or row that the label sits in.
        return (View) view(v -> s.equals(text(v))).getParent();
    }

    private void type(int hint, String text) {
        // Input fields are found by hint text, since the hint is what tells them apart.
        String h = screen.getString(hint);
        ((EditText) view(v -> v instanceof EditText && h.equals(String.valueOf(((EditText) v).getHint())))).setText(text);
    }

    private View view(Predicate<View> p) {
        return find(screen.getWindow().getDecorView(), p);
    }

    static void click(View v) {
        // Asserts that a click listener handled the tap, then drains the main looper so its
        // effects show.
        assertTrue(v.performClick());
        ShadowLooper.idleMainLooper();
    }

    static String text(View v) {
        // Non-text views give null, so predicates of the form constant.equals(text(v)) just skip
        // them.
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    static View find(View root, Predicate<View> p) {
        // Pre-order depth-first search: the root is tested first, then children in order; returns
        // the first match, or null.
        if (p.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), p);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String get(String path) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(Constant.server() + path).build()).execute()) {
            assertEquals(200, r.code());
            // Uploaded files are decoded as ISO-8859-1 so each byte maps to exactly one character;
            // other responses are UTF-8 JSON.
            return new String(r.body().bytes(), path.startsWith("resources") ? "ISO-8859-1" : "UTF-8");
        }
    }
}
