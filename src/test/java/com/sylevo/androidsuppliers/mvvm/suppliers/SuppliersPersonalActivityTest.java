/*
 * Tests the profile screen, SuppliersPersonalActivity, which is opened by tapping the personal
 * entry on a freshly built home screen, against the server at Constant.server(). Before each test
 * a TestScheduler replaces RxJava's computation scheduler and a user id and token are written.
 * After each test the scheduler is reset and the default Locale is restored. Static helpers find
 * views by shown text, wait for the next started intent, press a dialog's OK and open the profile.
 * The tests cover the user-info rows and editing them, replacing the head picture, changing the
 * password (which ends in a logout), switching language and logging out.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.androidsuppliers.AppRun;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.Constant;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.mvvm.editinfo.EditUserInfoActivity;
import com.sylevo.androidsuppliers.mvvm.login.ForgetPsdStep1Activity;
import com.sylevo.androidsuppliers.mvvm.login.ForgetPsdStep2Activity;
import com.sylevo.androidsuppliers.mvvm.login.LoginActivity;
import com.sylevo.androidsuppliers.mvvm.welcome.WelcomeActivity;
import com.vincent.filepicker.activity.ImagePickActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.SupplierServer;

/** The profile screen, opened from home, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class SuppliersPersonalActivityTest {

    /**
     * A new instance is made for each test, so every test gets a fresh clock; the logout test
     * advances it past the welcome screen's wait.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Captured when the test instance is created, before any test body runs, so reset can put it
     * back.
     */
    private final Locale locale = Locale.getDefault();
    private SharedPreferencesHelper prefs;

    /** The approved supplier 13800000001 (id 1001) is logged in, as LoginModel stores it. */
    @Before
    public void loggedIn() {
        // Installed before anything is built, so any computation timer the screens create runs on
        // the clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        AppRun.server();
        prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.setUserID("1001");
        prefs.setToken("longin_1");
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        Locale.setDefault(locale);
    }

    /**
     * Takes the i-th view of the type in AppRun.views order over the whole window; a list shorter
     * than i + 1 throws IndexOutOfBoundsException.
     */
    public static <T extends View> T nth(Activity a, Class<T> type, int i) {
        return AppRun.views(a.getWindow().getDecorView(), type).get(i);
    }

    public static String texts(Activity a) {
        return AppRun.texts(a.getWindow().getDecorView());
    }

    /** Taps the shown text as a user would: the nearest view around it that takes clicks. */
    public static void tap(Activity a, String text) {
        // Keeps the last TextView whose text matches exactly, because each later match overwrites
        // v.
        View v = null;
        for (TextView t : AppRun.views(a.getWindow().getDecorView(), TextView.class)) {
            if (t.getText().toString().equals(text)) v = t;
        }
        // The error lists every text on screen, so a failing tap shows what was actually there.
        if (v == null) throw new AssertionError("no " + text + " in " + texts(a));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        AppRun.until(() -> true);
    }

    /** Waits for the screen that the app starts next. */
    public static Intent next() {
        Intent[] next = new Intent[1];
        // Polls until a started intent is recorded; the array lets the lambda keep the value.
        AppRun.until(() -> (next[0] = AppRun.nextStarted()) != null);
        return next[0];
    }

    public static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Unlike the publish test's ok, this one also waits until the dialog has closed.
        AppRun.until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static ActivityController<SuppliersPersonalActivity> openProfile(Activity home) {
        // The label comes from the string resources, so the same call works whether the home
        // screen is in English or Chinese.
        tap(home, home.getString(R.string.tl_home_personal));
        Intent next = next();
        assertEquals(SuppliersPersonalActivity.class.getName(), next.getComponent().getClassName());
        // The profile is built from the exact intent home started, with the same extras.
        ActivityController<SuppliersPersonalActivity> c = Robolectric.buildActivity(SuppliersPersonalActivity.class, next).setup();
        // Returns only once userinfo is set, so callers can tap rows that wait for it.
        AppRun.until(() -> c.get().model.userinfo.get() != null);
        return c;
    }

    /** The head image: the one picture on the profile that takes clicks. */
    static ImageView head(Activity a) {
        // Returns the first ImageView with a click listener in traversal order, so another
        // clickable picture earlier in the layout would be returned instead.
        for (ImageView v : AppRun.views(a.getWindow().getDecorView(), ImageView.class)) {
            if (v.hasOnClickListeners()) return v;
        }
        throw new AssertionError("no head image");
    }

    static SuppliersHomeActivity home() {
        return Robolectric.buildActivity(SuppliersHomeActivity.class).setup().get();
    }

    /**
     * True once the head shows a loaded picture of the given width:height. Robolectric's canvas
     * records what is drawn: the circle crop draws the picture centre-cropped to the 80px view.
     */
    static boolean shows(ImageView v, int width, int height) {
        // Example: the 40x20 picture is 2:1, giving 80f * 2 / 1 = 160.0, so the description must
        // contain "width=160.0"; a square picture gives 80.0. The description only exists once a
        // BitmapDrawable is set, so the check stays false while loading.
        Drawable d = v.getDrawable();
        return d instanceof BitmapDrawable && shadowOf(((BitmapDrawable) d).getBitmap()).getDescription()
                .contains("with height=80.0 and width=" + 80f * width / height);
    }

    /** Opens a row's edit screen, checks what it was given, saves the new value and comes back. */
    private void edit(ActivityController<SuppliersPersonalActivity> profile, String row, String title, String old, String value) {
        // The edit screen gets the row's title and its current value as the "title" and
        // "changvalue" extras.
        tap(profile.get(), row);
        Intent next = next();
        assertEquals(title, next.getStringExtra("title"));
        assertEquals(old, next.getStringExtra("changvalue"));
        // The profile is paused and stopped as if covered by the edit screen, and is later
        // restarted so it can reload.
        profile.pause().stop();
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class, next).setup().get();
        // The assertion message is the screen's text, so a failure shows what was displayed.
        assertTrue(texts(edit), texts(edit).startsWith("[" + title + "][完成]"));
        EditText field = nth(edit, EditText.class, 0);
        assertEquals(old, field.getText().toString());
        field.setText(value);
        tap(edit, "完成");
        // Waits for the success dialog, which appears only after the save request comes back.
        AppRun.until(() -> AppRun.dialogText().contains("修改成功"));
        ok();
        edit.finish();
        // Brings the profile back to the front; the wait below expects it to show the saved value.
        profile.restart().start().resume();
        AppRun.until(() -> texts(profile.get()).contains(value));
    }

    @Test
    public void profileShowsUserInfoAndItsRowsEditNicknameAndHotline() {
        ActivityController<SuppliersPersonalActivity> profile = openProfile(home());
        // The service hotline shows the phone number here, and the stored phone in preferences
        // holds the same number.
        assertEquals("[Personal center][Nickname][翠玉坊][Service hotline][13800000001][Phone][13800000001]"
                + "[Change password][Language (中文/English)][Log out]", texts(profile.get()));
        assertEquals("13800000001", prefs.getTlPhone());

        // Each edit goes through the whole round trip and returns to the same profile controller,
        // so the second edit starts from the updated screen.
        edit(profile, "Nickname", "昵称", "翠玉坊", "新翠玉坊");
        edit(profile, "Service hotline", "服务热线", "13800000001", "4008001234");
        assertEquals("[Personal center][Nickname][新翠玉坊][Service hotline][4008001234][Phone][13800000001]"
                + "[Change password][Language (中文/English)][Log out]", texts(profile.get()));
    }

    @Test
    public void rowsWaitForTheUserInfo() {
        // With user id 1099 in preferences, the test expects neither row to start an edit screen.
        prefs.setUserID("1099");
        SuppliersPersonalActivity profile = Robolectric.buildActivity(SuppliersPersonalActivity.class).setup().get();
        AppRun.until(() -> true);
        tap(profile, "Nickname");
        tap(profile, "Service hotline");
        // Null means no activity was started by either tap.
        assertNull(AppRun.nextStarted());
    }

    @Test
    public void pickedHeadIsCompressedUploadedSavedAndShown() throws Exception {
        // A 40x20 red PNG is written under DCIM on external storage, where the picker looks for
        // pictures.
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/me.png");
        picture.getParentFile().mkdirs();
        Bitmap red = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SuppliersPersonalActivity profile = openProfile(home()).get();
        ImageView head = head(profile);
        // The head starts as the seeded path and is drawn square.
        assertEquals("seed/head.png", profile.model.head.get());
        AppRun.until(() -> shows(head, 1, 1));

        // Closing the picker with nothing chosen uploads nothing.
        head.performClick();
        // AppRun.openNext builds the picker that the click started; pressing OK with nothing
        // selected sends back an empty result.
        Activity picker = AppRun.openNext();
        tap(picker, picker.getString(android.R.string.ok));
        // The result is handed back by hand, with the picker's own intent as the request, because
        // Robolectric does not deliver results between built activities.
        shadowOf(profile).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.until(() -> true);
        // The head is unchanged, so nothing was uploaded.
        assertEquals("seed/head.png", profile.model.head.get());

        head.performClick();
        Intent pick = next();
        // MaxNumber 1 limits the picker to a single picture.
        assertEquals(1, pick.getIntExtra("MaxNumber", 0));
        assertEquals(ImagePickActivity.class.getName(), pick.getComponent().getClassName());
        picker = Robolectric.buildActivity(ImagePickActivity.class, pick).setup().get();
        // Selects the first listed file, which is me.png, the only picture written.
        shadowOf(nth(picker, ListView.class, 0)).performItemClick(0);
        tap(picker, picker.getString(android.R.string.ok));
        shadowOf(profile).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Waits until the model's head path changes, which happens after the upload and the
        // profile save.
        AppRun.until(() -> !profile.model.head.get().equals("seed/head.png"));
        String saved = profile.model.head.get();
        // The server names the file user/<8 digits>/<digits>_<digits>_head.png.
        assertTrue(saved, saved.matches("user/\\d{8}/\\d+_\\d+_head\\.png"));
        // Shown 2:1, matching the 40x20 picture.
        AppRun.until(() -> shows(head, 2, 1));

        // The uploaded file is the compressed (JPEG) picture.
        try (InputStream in = new URL(Constant.server() + "resources/files/" + saved).openStream()) {
            byte[] b = in.readAllBytes();
            // 0xFF 0xD8 is the JPEG start-of-image marker, so the PNG that was picked was
            // recompressed as JPEG before upload.
            assertEquals(0xFF, b[0] & 0xFF);
            assertEquals(0xD8, b[1] & 0xFF);
        }
        // Saved on the server: a new profile screen shows it again.
        SuppliersPersonalActivity again = Robolectric.buildActivity(SuppliersPersonalActivity.class).setup().get();
        AppRun.until(() -> saved.equals(again.model.head.get()));
        ImageView head2 = head(again);
        AppRun.until(() -> shows(head2, 2, 1));
    }

    @Test
    public void changePasswordFromProfileResetsThenLogsOut() {
        SuppliersHomeActivity home = home();
        SuppliersPersonalActivity profile = openProfile(home).get();
        tap(profile, "Change password");
        ForgetPsdStep1Activity step1 = AppRun.openNext();
        // Type 1 marks a change from the profile rather than a forgotten password; the phone field
        // is already filled in.
        assertEquals(1, step1.getIntent().getIntExtra("type", 0));
        assertEquals("13800000001", nth(step1, EditText.class, 0).getText().toString());

        tap(step1, "发送验证码");
        // SupplierServer.codeFor gives the code that the server issued for the phone, which the
        // test types in as a user would.
        AppRun.until(() -> SupplierServer.codeFor("13800000001") != null);
        nth(step1, EditText.class, 1).setText(SupplierServer.codeFor("13800000001"));
        tap(step1, step1.getString(R.string.tl_next));
        Intent toStep2 = next();
        ForgetPsdStep2Activity step2 = Robolectric.buildActivity(ForgetPsdStep2Activity.class, toStep2).setup().get();
        nth(step2, EditText.class, 0).setText("abc123");
        nth(step2, EditText.class, 1).setText("abc123");
        tap(step2, step2.getString(R.string.tl_confirm));
        AppRun.until(() -> AppRun.dialogText().contains("修改密码成功"));
        ok();
        assertTrue(step2.isFinishing());
        // Step 2's result is delivered to step 1 by hand; the assertions below expect that, once
        // it arrives, the token is cleared, every open screen is finishing and the login screen is
        // started.
        shadowOf(step1).receiveResult(toStep2, shadowOf(step2).getResultCode(), shadowOf(step2).getResultIntent());

        assertEquals("", prefs.getToken());
        assertTrue(home.isFinishing());
        assertTrue(profile.isFinishing());
        assertTrue(step1.isFinishing());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "zh")
    public void languageSwitchReopensHomeInEnglishAndBackInChinese() {
        SuppliersHomeActivity home = home();
        assertTrue(texts(home), texts(home).contains("[我的]"));
        SuppliersPersonalActivity profile = openProfile(home).get();
        tap(profile, "切换语言（中文/English）");
        Intent next = next();
        assertEquals(SuppliersHomeActivity.class.getName(), next.getComponent().getClassName());
        // The switch restarts home with FLAG_ACTIVITY_CLEAR_TOP, so the screens above it are
        // closed.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        SuppliersHomeActivity english = Robolectric.buildActivity(SuppliersHomeActivity.class, next).setup().get();
        assertTrue(texts(english), texts(english).contains("[Me]"));

        // A second switch from the English profile goes back to Chinese.
        profile = openProfile(english).get();
        assertTrue(texts(profile), texts(profile).startsWith("[Personal center]"));
        tap(profile, "Language (中文/English)");
        SuppliersHomeActivity chinese = AppRun.openNext();
        assertTrue(texts(chinese), texts(chinese).contains("[我的]"));
    }

    @Test
    public void logOutClearsLoginClosesScreensAndNextLaunchOpensLogin() {
        SuppliersHomeActivity home = home();
        SuppliersPersonalActivity profile = openProfile(home).get();
        tap(profile, "Log out");
        // The token is empty right after the tap, with no wait, so clearing it happens during the
        // click itself.
        assertEquals("", prefs.getToken());
        assertTrue(home.isFinishing());
        assertTrue(profile.isFinishing());
        LoginActivity login = AppRun.openNext();
        assertFalse(login.isFinishing());

        // The welcome screen waits on the computation scheduler; moving the clock 3 s ends that
        // wait, and with the token now empty it starts login.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }
}
