/*
 * Tests publishing goods through SuppliersPublishActivity: the home publish button's daily limit,
 * a full publish with picked files, the order of the input checks and the price floors of the
 * high-end sub-classes, a failed upload, and editing or reshelving an existing good. Before each
 * test, loggedIn writes the login state and puts pictures, a short video file and an empty video
 * file in DCIM for the picker to list. The helpers find views by predicate, tap by shown text,
 * open a pull-down and choose an entry through the latest popup window, and answer a file picker
 * by building the started activity and returning its result. Goods are read straight from the
 * server with OkHttp and Gson to check what was stored.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylevo.androidsuppliers.AppRun;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.Constant;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.mvvm.PicItemViewModel;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodListResponse;
import com.sylevo.androidsuppliers.mvvm.gooddetails.GoodDetailsActivity;
import com.sylevo.androidsuppliers.utils.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Publishing and editing a good, and the publish daily limit of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SuppliersPublishActivityTest {

    /**
     * Set up in loggedIn; the tests read the daily counters from it after publishing.
     */
    SharedPreferencesHelper prefs;

    @Before
    public void loggedIn() throws Exception {
        AppRun.server();
        prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.setUserID("1001");
        prefs.setToken("longin_1");
        prefs.setTlCompany(0);
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        for (String name : new String[]{"p1.png", "p2.png", "p3.png", "p4.png", "p5.png", "p6.png", "p7.png", "cert.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                // Every picture is the same 40x30 PNG; only the names differ, and pick selects by
                // name.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "clip.mp4"))) {
            // Twelve bytes whose last four are the ASCII text mp42; the publish test later finds
            // the same ending on the uploaded copy, so the video is uploaded unchanged.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        // A zero-byte file, so picking a video that cannot be read can be tested.
        new File(dir, "empty.mp4").createNewFile();
        // as on a device, the retriever cannot read an empty video
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(new File(dir, "empty.mp4").getPath()),
                new RuntimeException("setDataSource failed"));
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    // ------------------------------------------------------------ helpers (also used by the republish test)

    static View find(View v, Predicate<View> p) {
        // Depth-first and pre-order: returns the first view the predicate accepts, or null.
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) return f;
            }
        }
        return null;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Taps the shown text: the click reaches the nearest view that listens for clicks. */
    static void click(Activity a, String text) {
        // Takes the first TextView in traversal order whose text matches exactly, then climbs to
        // the nearest ancestor with a click listener.
        View v = find(root(a), t -> t instanceof TextView && text.contentEquals(((TextView) t).getText()));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        AppRun.until(() -> true);
    }

    static void clickRow(Activity a, RecyclerView.Adapter<?> adapter, int position) {
        // Finds the list by its adapter object, not by id; the row at the position must be laid
        // out, because findViewHolderForAdapterPosition only returns bound rows.
        RecyclerView rv = (RecyclerView) find(root(a), v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() == adapter);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRun.until(() -> true);
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when there is no dialog or the latest one is not showing, so awaitDialog keeps
        // waiting until the expected message is actually on screen.
        return d == null || !d.isShowing() ? null : String.valueOf(((TextView) d.findViewById(android.R.id.message)).getText());
    }

    static void awaitDialog(String text) {
        AppRun.until(() -> text.equals(dialogText()));
    }

    static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.until(() -> true);
    }

    /** Chooses an entry of a pull-down as a user would: open it, tap the entry. */
    static void choose(View pullDown, String entry) {
        pullDown.findViewById(R.id.tvPullDown).performClick();
        // The pull-down shows its entries in a popup, and the latest popup window the application
        // recorded is the one just opened.
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menulist);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Matches the entry's string form on "=" + entry + "}", so choosing 手串 does not also
            // match an entry such as 精品手串.
            if (String.valueOf(list.getAdapter().getItem(i)).contains("=" + entry + "}")) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                AppRun.until(() -> true);
                return;
            }
        }
        throw new AssertionError("no " + entry);
    }

    /** Answers the picker the caller started, by checking the named files in the picker stand-in. */
    static void pick(Activity caller, String... names) throws Exception {
        // Reads the intent that the caller started for a result, and builds whichever activity
        // class that intent names.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName())
                .asSubclass(Activity.class), started.intent).setup().get();
        ListView list = (ListView) find(root(picker), v -> v instanceof ListView);
        for (String name : names) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // List items are compared to the file names by equals; a name not listed selects
                // nothing and raises no error.
                if (name.equals(list.getAdapter().getItem(i))) {
                    list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                }
            }
        }
        find(root(picker), v -> v instanceof Button).performClick();
        // Returns the picker's result with the original intent, so the caller sees its own request
        // code.
        shadowOf(caller).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.until(() -> true);
    }

    static List<Integer> tiles(SuppliersPublishViewModel m) {
        List<Integer> t = new ArrayList<>();
        // Example: a new screen gives [0, 1, 2]; picking two photos puts two tiles of type 3 in
        // front, giving [3, 3, 0, 1, 2]; picking the certificate at index 3 turns its 1 into 4,
        // and the video at index 4 turns 2 into 5.
        for (PicItemViewModel p : m.cpic_items) t.add(p.type.get());
        return t;
    }

    static String get(String path) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(Constant.server() + path).build()).execute()) {
            // Returns the status code, a space and the body, for example "200 " followed by JSON.
            return r.code() + " " + r.body().string();
        }
    }

    static GoodListResponse.ContentBean good(String id) throws Exception {
        // substring(4) drops the three-digit code and the space before Gson parses the body.
        return new Gson().fromJson(get("goods/info?id=" + id).substring(4), GoodListResponse.ContentBean.class);
    }

    static void type(Activity a, int index, String text) {
        List<EditText> edits = new ArrayList<>();
        // The predicate records every EditText and returns false, so find visits the whole tree;
        // indexes follow traversal order, with 0 the description, 1 the name and 2 the price.
        find(root(a), v -> v instanceof EditText && edits.add((EditText) v) && false);
        edits.get(index).setText(text);
    }

    // ------------------------------------------------------------ tests

    @Test
    public void homePublishButtonChecksTheDailyLimit() {
        SuppliersHomeActivity home = Robolectric.buildActivity(SuppliersHomeActivity.class).setup().get();
        // The publish button is the ImageView whose content description is "Publish".
        View publish = find(root(home), v -> v instanceof ImageView && "Publish".contentEquals(String.valueOf(v.getContentDescription())));
        long tomorrow = DateUtils.tomorrow(new Date());

        // A time of tomorrow with 5 stored reaches the limit: a dialog opens and no screen starts.
        prefs.setTL_DayReleaseTime(tomorrow);
        prefs.setTL_DayReleasNum(5);
        publish.performClick();
        awaitDialog("您每天只能发布5件商品");
        assertNull(AppRun.nextStarted());
        ok();

        prefs.setTL_DayReleasNum(4);
        publish.performClick();
        SuppliersPublishActivity below = AppRun.openNext();
        assertEquals(4, below.model.dayReleasNum);

        // A time before today starts a new day, so the stored 5 is passed on as 0.
        prefs.setTL_DayReleaseTime(DateUtils.today() - 1);
        prefs.setTL_DayReleasNum(5);
        publish.performClick();
        SuppliersPublishActivity nextDay = AppRun.openNext();
        assertEquals(0, nextDay.model.dayReleasNum);
    }

    @Test
    public void publishWithPickedFilesGoesToReview() throws Exception {
        // One release has already been used today (two are stored), so this publish is allowed and
        // should raise the count to 3.
        prefs.setTL_DayReleaseTime(DateUtils.tomorrow(new Date()));
        prefs.setTL_DayReleasNum(2);
        SuppliersHomeActivity home = Robolectric.buildActivity(SuppliersHomeActivity.class).setup().get();
        find(root(home), v -> v instanceof ImageView && "Publish".contentEquals(String.valueOf(v.getContentDescription()))).performClick();
        SuppliersPublishActivity pub = AppRun.openNext();
        SuppliersPublishViewModel m = pub.model;

        // type grid, class grid from the server, sub-classes in the pull-down, ring size, kinds
        StringBuilder types = new StringBuilder();
        for (GoodClassItemViewModel t : m.up_items) types.append(t.id.get()).append(t.title.get()).append(' ');
        // The type grid has no id 5, so grid position 5 holds id 6, which the next click selects.
        assertEquals("0Bangles 1Pendants 2Ring stones 3Bead bracelets 4Ornaments 6Rough stones 7Others ", types.toString());
        AppRun.until(() -> m.class_items.size() == 7);
        GoodClassItemViewModel first = m.class_items.get(0);
        clickRow(pub, m.up_adapter, 5);
        assertEquals(6, m.uploadtype.get());
        // A different first item object shows the class grid was reloaded for the new type.
        AppRun.until(() -> m.class_items.get(0) != first);
        assertTrue(AppRun.texts(root(pub)).contains("[手镯][挂件][戒面][手串][摆件][原石][其他]"));
        clickRow(pub, m.class_adapter, 0);
        AppRun.until(() -> m.showPullDown1.get());
        // The first class opens the sub-class pull-down; choosing there sets cltype to 102.
        choose(pub.binding.PullDown1, "精品手镯");
        assertEquals("102", m.cltype.get());
        // The ring size at index 6, 50-52, is preselected; tapping index 8 changes it, and the
        // server later stores 54-56.
        assertTrue(m.ringsize_items.get(6).isSelect.get());
        assertEquals("50-52", m.ringsize.get());
        clickRow(pub, m.ringsize_adapter, 8);
        // Picture type and count take their second option; the server later stores 1 for each.
        clickRow(pub, m.pic_adapter, 1);
        clickRow(pub, m.num_adapter, 1);

        // photos, certificate and video through the picker
        assertEquals("[0, 1, 2]", tiles(m).toString());
        // Tile 0 is the add tile; picking two photos inserts them ahead of it.
        clickRow(pub, m.cpic_adapter, 0);
        pick(pub, "p1.png", "p2.png");
        assertEquals("[3, 3, 0, 1, 2]", tiles(m).toString());
        clickRow(pub, m.cpic_adapter, 3);
        pick(pub, "cert.png");
        clickRow(pub, m.cpic_adapter, 4);
        pick(pub, "clip.mp4");
        assertEquals("[3, 3, 0, 4, 5]", tiles(m).toString());
        assertTrue(m.cpic_items.get(4).path.get().endsWith("clip.mp4"));

        type(pub, 0, "满绿翡翠手镯一只");
        type(pub, 1, "满绿手镯");
        type(pub, 2, "66000");
        type(pub, 3, "绿色");
        type(pub, 4, "圆条");
        type(pub, 5, "冰种");
        type(pub, 6, "福");
        click(pub, "Publish");
        awaitDialog("确定发布商品？");
        ok();
        // A progress dialog covers the upload between the confirmation and the success message.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        awaitDialog("商品发布成功");
        // After success the count goes from 2 to 3 and the release time stays tomorrow.
        assertEquals(3, prefs.getTL_DayReleasNum());
        assertEquals(DateUtils.tomorrow(new Date()), prefs.getTL_DayReleaseTime());
        ok();
        assertTrue(pub.isFinishing());

        SuppliersHomeActivity again = Robolectric.buildActivity(SuppliersHomeActivity.class).setup().get();
        // Tab 1 is the pending-review list, where the new good appears first.
        SuppliersHomeFragmentViewModel.SuppliersHomeFragmentRefreshRecyclerViewModel review = again.model.items.get(1).recyclerViewModel;
        AppRun.until(() -> review.items.size() > 0);
        assertEquals("满绿手镯", review.items.get(0).title.get());
        GoodListResponse.ContentBean g = good(review.items.get(0).id.get());
        // Compares the stored class ids, ring size, picture type, count, price, description and
        // state 0 as one string, so a mismatch shows every field at once.
        assertEquals("1 102 54-56 1 1 66000 满绿翡翠手镯一只 0", g.getParentClassId() + " " + g.getGoodsClassId() + " " + g.getCircle()
                + " " + g.getPicType() + " " + g.getNum() + " " + g.getPublishPrice() + " " + g.getDes() + " " + g.getState());
        String[] pics = g.getGoodsPic().split(",");
        assertEquals(2, pics.length);
        for (String f : new String[]{pics[0], pics[1], g.getCertificate(), g.getVideo()}) {
            // Every uploaded name, the two photos, the certificate and the video, can be fetched
            // from resources/upload with status 200.
            assertTrue(f, get("resources/upload/" + f).startsWith("200 "));
        }
        assertTrue(get("resources/upload/" + g.getVideo()).endsWith("mp42"));
    }

    @Test
    public void checksRunInOrderWithTheHighEndFloors() throws Exception {
        SuppliersPublishActivity pub = Robolectric.buildActivity(SuppliersPublishActivity.class).setup().get();
        SuppliersPublishViewModel m = pub.model;
        // Waits for the class grid from the server so the checks below run on a loaded screen.
        AppRun.until(() -> m.class_items.size() == 7);
        String[] texts = {"请上传图片", "请上传证书", "请输入商品描述", "请输入商品名称", "请输入价格信息", "请输入商品颜色",
                "请输入商品款式", "请输入商品种水/材质", "请输入商品题材", "选择分类"};
        // Each press shows the next check's message; the test then supplies only the value that
        // check wants, which proves the checks run in this order.
        for (int i = 0; i < texts.length; i++) {
            click(pub, "Publish");
            awaitDialog(texts[i]);
            ok();
            if (i == 0) {
                clickRow(pub, m.cpic_adapter, 0);
                pick(pub, "p1.png");
            } else if (i == 1) {
                // After one photo the tiles are [3, 0, 1, 2], so the certificate tile is at index
                // 2.
                clickRow(pub, m.cpic_adapter, 2);
                pick(pub, "cert.png");
            } else if (i < 9) {
                // Typed fields go to indexes 0 to 6 for steps 2 to 8; the price, step 4 at index
                // 2, is 199999, one below the high-end bangle floor.
                type(pub, i - 2, i == 4 ? "199999" : "x");
            }
        }
        String[][] floors = {{"0", "高端手镯", "200000", "高端手镯发布价需在20万以上"},
                {"1", "高端花件", "150000", "高端花件发布价需在15万以上"}, {"2", "高端戒面", "100000", "高端戒面发布价需在10万以上"}};
        for (String[] f : floors) {
            clickRow(pub, m.class_adapter, Integer.parseInt(f[0]));
            // Choosing a class clears cltype and shows the sub-class pull-down, so each round
            // starts without a sub-class.
            AppRun.until(() -> m.showPullDown1.get() && m.cltype.get().isEmpty());
            click(pub, "Publish");
            awaitDialog("选择类别");
            ok();
            choose(pub.binding.PullDown1, f[1]);
            // Example: a floor of 150000 is entered as 149999 and refused, then as exactly 150000
            // and accepted, so each floor is inclusive.
            type(pub, 2, String.valueOf(Integer.parseInt(f[2]) - 1));
            click(pub, "Publish");
            awaitDialog(f[3]);
            ok();
            type(pub, 2, f[2]);
            click(pub, "Publish");
            awaitDialog("确定发布商品？");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
    }

    @Test
    public void refusedUploadShowsUploadFailed() throws Exception {
        // an error that reaches no handler ends the app on a device
        List<Throwable> crashes = new ArrayList<>();
        // Errors that reach RxJava's global handler are collected instead of thrown, so the
        // assertion can show they never arrive.
        RxJavaPlugins.setErrorHandler(crashes::add);
        SuppliersPublishActivity pub = Robolectric.buildActivity(SuppliersPublishActivity.class).setup().get();
        SuppliersPublishViewModel m = pub.model;
        AppRun.until(() -> m.class_items.size() == 7);
        clickRow(pub, m.cpic_adapter, 0);
        pick(pub, "p1.png", "p2.png", "p3.png", "p4.png", "p5.png", "p6.png", "p7.png");
        // With seven photos the list has no add tile (0), unlike the two-photo case.
        assertEquals("[3, 3, 3, 3, 3, 3, 3, 1, 2]", tiles(m).toString());
        clickRow(pub, m.cpic_adapter, 7);
        pick(pub, "cert.png");
        clickRow(pub, m.cpic_adapter, 8);
        pick(pub, "empty.mp4");
        assertEquals("[3, 3, 3, 3, 3, 3, 3, 4, 5]", tiles(m).toString());
        // Picking the empty video, which the retriever fails to read, sends no error to the global
        // handler.
        assertEquals("[]", crashes.toString());
        for (int i = 0; i < 7; i++) type(pub, i, i == 2 ? "5000" : "x");
        clickRow(pub, m.class_adapter, 3);
        AppRun.until(() -> m.showPullDown1.get());
        choose(pub.binding.PullDown1, "手串");
        click(pub, "Publish");
        // Presses OK on the confirmation dialog that the Publish tap opened.
        ok();
        awaitDialog("上传文件失败");
        // No progress dialog is left showing once the failure message is up.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        // The daily count stays 0, because the publish never completed.
        assertEquals(0, prefs.getTL_DayReleasNum());
        // No good with id 21 is created; the reshelving test shows that a completed publish would
        // create id 21.
        assertFalse(get("goods/info?id=21").startsWith("200"));
    }

    @Test
    public void editingAGoodFromItsDetailsSendsItAgain() throws Exception {
        GoodListResponse.ContentBean old = good("3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuppliersPublishActivity.class);
        // The existing good goes to the screen as the "good" extra, and isRe true edits it in
        // place.
        intent.putExtra("good", old);
        intent.putExtra("isRe", true);
        SuppliersPublishActivity pub = Robolectric.buildActivity(SuppliersPublishActivity.class, intent).setup().get();
        SuppliersPublishViewModel m = pub.model;
        String shown = AppRun.texts(root(pub));
        for (String field : new String[]{"满绿如意挂件，包邮顺丰/EMS", "满绿如意挂件", "10800", "绿色", "传统", "冰种", "吉祥"}) {
            assertTrue(shown, shown.contains("[" + field + "]"));
        }
        // The existing good gives two photo tiles of type 6 and a certificate tile of type 7.
        assertEquals("[6, 6, 0, 7, 2]", tiles(m).toString());

        clickRow(pub, m.cpic_adapter, 0);
        // Tapping a tile of an existing good first asks to choose the files again; OK lets the
        // picker open.
        awaitDialog("文件将重新选择，是否继续？");
        ok();
        pick(pub, "p2.png");
        type(pub, 0, "满绿如意挂件，冰透");
        type(pub, 1, "满绿如意挂件（新）");
        type(pub, 3, "阳绿");
        click(pub, "Publish");
        awaitDialog("确定发布商品？");
        ok();
        awaitDialog("商品发布成功");

        GoodListResponse.ContentBean now = good("3");
        // The same good 3 keeps its code and certificate, and now has the new name, state 0 and
        // class 201.
        assertEquals("满绿如意挂件（新） 10000003 0 201 seed/cert.png", now.getGoodsHead() + " " + now.getGoodsCode() + " "
                + now.getState() + " " + now.getGoodsClassId() + " " + now.getCertificate());
        // The single new photo is named under the user id 1001, and the list keeps a trailing
        // comma.
        assertTrue(now.getGoodsPic(), now.getGoodsPic().matches("user/\\d+/\\d+_1001\\d+0_images\\.png,"));

        GoodDetailsActivity details = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("id", "3")).setup().get();
        // The details screen reads good 3 from the server and shows the edited description and
        // colour.
        AppRun.until(() -> AppRun.texts(root(details)).contains("[满绿如意挂件，冰透 数量:单件]"));
        assertTrue(AppRun.texts(root(details)).contains("[阳绿]"));
    }

    @Test
    public void reshelvingWithOnlyANewCertificateKeepsThePictures() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuppliersPublishActivity.class);
        // Good 19 is the one in the home screen's linked tab; with isRe false, publishing creates
        // a new good instead of editing it.
        intent.putExtra("good", good("19"));
        intent.putExtra("isRe", false);
        SuppliersPublishActivity pub = Robolectric.buildActivity(SuppliersPublishActivity.class, intent).setup().get();
        clickRow(pub, pub.model.cpic_adapter, 3);
        awaitDialog("文件将重新选择，是否继续？");
        ok();
        pick(pub, "cert.png");
        click(pub, "Publish");
        ok();
        awaitDialog("商品发布成功");
        GoodListResponse.ContentBean copy = good("21");
        // Only the certificate was picked again, so the new good 21 keeps the seeded photo names
        // and receives a newly uploaded certificate.
        assertEquals("seed/goods_a.png,seed/goods_b.png,", copy.getGoodsPic());
        assertTrue(copy.getCertificate(), copy.getCertificate().endsWith("_certificate.png"));
    }
}
