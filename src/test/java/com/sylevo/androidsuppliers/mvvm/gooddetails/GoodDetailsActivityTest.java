/*
 * Exercises GoodDetailsActivity for goods picked by ID, with each test starting logged in through
 * SuppliersHomeActivityTest.loginApprovedSupplier. The open helper builds the screen with an id
 * extra, and loaded waits until the model's goodInfo is filled, so assertions never run on an
 * empty screen. Screens are read back through the bracketed texts from AppRun.texts, the model's
 * observable fields and the bottom bar, which is reached by child index; the home screen's tabs
 * connect the list to the details. The video test writes a small file to external storage, goes
 * through VideoPickActivity and checks that the uploaded file is served back byte for byte.
 */
package com.sylevo.androidsuppliers.mvvm.gooddetails;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.sylevo.androidsuppliers.AppRun;
import com.sylevo.androidsuppliers.app.Constant;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodListResponse;
import com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeActivity;
import com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeActivityTest;
import com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersPublishActivity;
import com.vincent.filepicker.activity.VideoPickActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A good's details, its reject reason, unlisting, republish/edit and a new video. */
@RunWith(RobolectricTestRunner.class)
public class GoodDetailsActivityTest {

    @Before
    public void loggedIn() {
        SuppliersHomeActivityTest.loginApprovedSupplier();
    }

    private static GoodDetailsActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class).putExtra("id", id);
        // setup() returns before the good has been fetched; passing the screen through loaded
        // makes callers wait for it to be filled.
        return loaded(Robolectric.buildActivity(GoodDetailsActivity.class, intent).setup().get());
    }

    private static GoodDetailsActivity loaded(GoodDetailsActivity details) {
        // goodInfo becoming non-null is the sign that the details answer has been bound; this is
        // the only wait that open and the row-click path go through.
        AppRun.until(() -> details.binding.getModel().goodInfo.get() != null);
        return details;
    }

    private static String texts(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    /** The bottom buttons: change video, unlist, republish/edit. */
    private static View button(GoodDetailsActivity details, int index) {
        // The root's third child is taken to be the button bar, so any change to the order of the
        // root's children breaks every button lookup.
        ViewGroup bar = (ViewGroup) ((ViewGroup) details.binding.getRoot()).getChildAt(2);
        return bar.getChildAt(index);
    }

    private static String playerUrl(GSYVideoPlayer player) throws Exception {
        // GSYVideoPlayer keeps its URL in a private field named url; it is read by reflection
        // because the test checks the exact address handed to the player.
        Field url = GSYVideoPlayer.class.getDeclaredField("url");
        url.setAccessible(true);
        return (String) url.get(player);
    }

    @Test
    public void rowOpensItsGoodWithDescriptionPriceStatePicturesCertificateLast() throws Exception {
        SuppliersHomeActivity home = Robolectric.buildActivity(SuppliersHomeActivity.class).setup().get();
        SuppliersHomeActivityTest.tab(home, 0).getChildAt(0).performClick();
        // Clicking the first row of the on-display tab must start GoodDetailsActivity; openNext
        // builds the started activity and returns it.
        GoodDetailsActivity details = loaded(AppRun.openNext());

        // The first five bracketed texts are state, code, description with quantity, price and
        // price label; the whole text is used as the failure message.
        assertTrue(texts(details), texts(details).startsWith("[On display][10000001][冰种翡翠手镯， 数量:单件][¥8800][Factory price]"));
        List<String> pictures = new ArrayList<>();
        for (GoodDetailsImageViewModel picture : details.binding.getModel().items) {
            pictures.add(picture.imgUrl.get());
        }
        // The model keeps relative image paths in server order, and the certificate comes last.
        assertEquals("[seed/goods_a.png, seed/goods_b.png, seed/cert.png]", pictures.toString());
        ImageView picOne = (ImageView) ((ViewGroup) details.binding.videoPlay.getParent()).getChildAt(1);
        // The image view gets the relative path joined to the server's files root, e.g.
        // seed/goods_a.png becomes Constant.server() + "resources/files/seed/goods_a.png".
        assertEquals(Constant.server() + "resources/files/seed/goods_a.png", SuppliersHomeActivityTest.glideUrl(picOne));
        // Good 1 has no video, so the player stays hidden.
        assertEquals(View.GONE, details.binding.videoPlay.getVisibility());
        // buttons for an approved good on shelf: change video and unlist
        assertEquals(View.VISIBLE, button(details, 0).getVisibility());
        assertEquals(View.VISIBLE, button(details, 1).getVisibility());
        assertEquals(View.GONE, button(details, 2).getVisibility());

        // a user of another type sees his own price
        SharedPreferencesHelper.getInstance(details).setTlPtype(1);
        // The new type only shows on a newly opened screen: the price value stays 8800, and only
        // its label changes from Factory price to Your price.
        assertTrue(texts(open("1")).contains("[¥8800][Your price]"));
    }

    @Test
    public void rejectedGoodShowsTheServersReason() {
        GoodDetailsActivity rejected = open("15");
        // loaded waits only for goodInfo, so the reject reason gets a wait of its own before its
        // text is read.
        AppRun.until(() -> rejected.binding.getModel().rejectReson.get() != null);
        String shown = texts(rejected);
        assertTrue(shown, shown.contains("[审核未通过]"));
        // Each rejected field appears as its label followed by the server's reason, with pictures
        // before price.
        assertTrue(shown, shown.contains("[Pictures:][图片不清晰，请重新拍摄][Price:][价格与描述不符]"));

        // Good 2 was not rejected, so no rejection heading appears on its screen.
        assertFalse(texts(open("2")).contains("Reasons for rejection"));
    }

    @Test
    public void unlistAfterConfirmMovesTheGoodToTheOffShelfTab() {
        GoodDetailsActivity details = open("1");
        button(details, 1).performClick();
        // Two dialogs follow each other, the confirmation question and then the success notice,
        // and the details screen closes only after both.
        assertEquals("确定下架该商品吗？", SuppliersHomeActivityTest.confirmLatestDialog());
        assertEquals("下架成功", SuppliersHomeActivityTest.confirmLatestDialog());
        assertTrue(details.isFinishing());

        SuppliersHomeActivity home = Robolectric.buildActivity(SuppliersHomeActivity.class).setup().get();
        RecyclerView offShelf = SuppliersHomeActivityTest.tab(home, 3);
        // newest first: the unlisted good, then the seed's off-shelf good
        assertEquals(2, offShelf.getChildCount());
        // Each row shows name, size and price; the unlisted good 1 now leads the off-shelf tab.
        assertEquals("[冰种翡翠手镯][54-56mm][¥8800]", AppRun.texts(offShelf.getChildAt(0)));
        assertEquals("[冰飘兰花][其他][¥24800]", AppRun.texts(offShelf.getChildAt(1)));
        offShelf.getChildAt(0).performClick();
        GoodDetailsActivity unlisted = loaded(AppRun.openNext());
        // The reopened good reads Off shelf with the same code, 10000001, so the unlisting was
        // stored on the server and not only in the list.
        assertTrue(texts(unlisted).startsWith("[Off shelf][10000001]"));
    }

    @Test
    public void republishOrEditOpensThePublishScreenWithTheGood() {
        GoodDetailsActivity rejected = open("15");
        button(rejected, 2).performClick();
        // The good travels to the publish screen as a Parcelable ContentBean under the extra
        // "good".
        Intent edit = AppRun.nextStarted();
        assertEquals(SuppliersPublishActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("15", edit.<GoodListResponse.ContentBean>getParcelableExtra("good").getId());
        // A rejected good opens the publish screen at once, with isRe set to true.
        assertTrue(edit.getBooleanExtra("isRe", false));

        GoodDetailsActivity closed = open("19");
        button(closed, 2).performClick();
        // For the closed good 19, nothing starts until the confirmation is accepted, and the
        // intent started after it carries isRe false.
        assertNull(AppRun.nextStarted());
        assertEquals("确定重新上架该商品吗？", SuppliersHomeActivityTest.confirmLatestDialog());
        Intent republish = AppRun.nextStarted();
        assertEquals(SuppliersPublishActivity.class.getName(), republish.getComponent().getClassName());
        assertEquals("19", republish.<GoodListResponse.ContentBean>getParcelableExtra("good").getId());
        assertFalse(republish.getBooleanExtra("isRe", true));
    }

    @Test
    public void changedVideoIsPickedUploadedSavedAndShown() throws Exception {
        // Any bytes serve as video content here, because the final check only compares them with
        // what the server sends back.
        byte[] clip = "small test video".getBytes(StandardCharsets.UTF_8);
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/clip.mp4");
        file.getParentFile().mkdirs();
        // The file goes under DCIM on external storage, where the picker is expected to list it
        // first.
        Files.write(file.toPath(), clip);

        GoodDetailsActivity details = open("1");
        button(details, 0).performClick();
        // The change-video button starts VideoPickActivity for a result, and the picker is then
        // built from that same intent.
        ShadowActivity.IntentForResult pick = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(VideoPickActivity.class.getName(), pick.intent.getComponent().getClassName());
        VideoPickActivity picker = Robolectric.buildActivity(VideoPickActivity.class, pick.intent).setup().get();
        ViewGroup pickerRoot = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView files = (ListView) pickerRoot.getChildAt(0);
        // The first listed file is selected and the picker's second root child confirms it;
        // Robolectric does not route results between activities, so the result is handed to the
        // details screen by hand.
        files.performItemClick(null, 0, 0);
        pickerRoot.getChildAt(1).performClick();
        shadowOf(details).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The upload runs asynchronously, and hasVideo is the flag waited on before the stored
        // name is read.
        AppRun.until(() -> details.binding.getModel().hasVideo.get());
        String video = details.binding.getModel().cvideo.get();
        // The stored file name is generated by the server; only its _videos.mp4 ending is fixed.
        assertTrue(video, video.endsWith("_videos.mp4"));
        assertEquals(View.VISIBLE, details.binding.videoPlay.getVisibility());
        assertEquals(Constant.server() + "resources/files/" + video, playerUrl(details.binding.videoPlay));
        // Fetching the player's URL checks that the server serves exactly the bytes written above.
        try (InputStream served = new URL(playerUrl(details.binding.videoPlay)).openStream()) {
            assertArrayEquals(clip, served.readAllBytes());
        }

        // A newly opened screen gets the video name from the server, which shows the video was
        // saved with the good.
        GoodDetailsActivity again = open("1");
        assertEquals(video, again.binding.getModel().cvideo.get());
        assertEquals(View.VISIBLE, again.binding.videoPlay.getVisibility());
    }
}
