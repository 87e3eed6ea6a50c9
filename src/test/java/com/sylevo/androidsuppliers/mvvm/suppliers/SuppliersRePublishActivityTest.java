/*
 * Checks the home screen's Republish button and the republish screen under Robolectric, for a
 * logged-in user whose daily republish count and its expiry are kept in SharedPreferencesHelper.
 * Each test seeds that pair and clicks through with helpers from SuppliersPublishActivityTest. It
 * then checks the dialogs, the republish model and the stored pair. The second test also builds a
 * fresh home screen to see where the republished good lands.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import static com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersPublishActivityTest.awaitDialog;
import static com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersPublishActivityTest.choose;
import static com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersPublishActivityTest.click;
import static com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersPublishActivityTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.sylevo.androidsuppliers.AppRun;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/** Republishing a good, and the republish daily limit of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SuppliersRePublishActivityTest {

    private SharedPreferencesHelper prefs;

    @Before
    public void loggedIn() {
        AppRun.server();
        prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.setUserID("1001");
        prefs.setToken("longin_1");
        prefs.setTlCompany(0);
    }

    @Test
    public void homeRepublishButtonChecksTheDailyLimit() {
        SuppliersHomeActivity home = Robolectric.buildActivity(SuppliersHomeActivity.class).setup().get();
        // The pair is set after home is built, so the button has to read it at click time. With
        // the expiry at tomorrow and a count of 3, today's limit is used up, so only the limit
        // dialog shows and no screen starts.
        prefs.setTL_DayRedistributionTime(DateUtils.tomorrow(new Date()));
        prefs.setTL_DayRedistributionNum(3);
        click(home, "Republish");
        awaitDialog("您每天只能重新发布3件商品");
        assertNull(AppRun.nextStarted());
        ok();

        // A count of 2 with the same expiry opens the republish screen, and its model carries the
        // 2.
        prefs.setTL_DayRedistributionNum(2);
        click(home, "Republish");
        SuppliersRePublishActivity below = AppRun.openNext();
        assertEquals(2, below.model.num);

        // An expiry before today makes the stored 3 stale, so the screen opens and its model
        // starts from 0.
        prefs.setTL_DayRedistributionTime(DateUtils.today() - 1);
        prefs.setTL_DayRedistributionNum(3);
        click(home, "Republish");
        SuppliersRePublishActivity nextDay = AppRun.openNext();
        assertEquals(0, nextDay.model.num);
    }

    @Test
    public void republishAChosenGoodOnShelf() throws Exception {
        prefs.setTL_DayRedistributionTime(DateUtils.tomorrow(new Date()));
        prefs.setTL_DayRedistributionNum(1);
        SuppliersHomeActivity home = Robolectric.buildActivity(SuppliersHomeActivity.class).setup().get();
        click(home, "Republish");
        SuppliersRePublishActivity re = AppRun.openNext();

        // Robolectric's shadow application hands back the latest popup, which is the pull-down
        // whose menulist lists the goods.
        re.binding.PullDown.findViewById(R.id.tvPullDown).performClick();
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menulist);
        // The rows load asynchronously. The test waits for twelve of them, maps holding codes
        // 10000001 to 10000012 under the key item.
        AppRun.until(() -> list.getAdapter().getCount() == 12);
        assertEquals("{item=10000001}", String.valueOf(list.getAdapter().getItem(0)));
        assertEquals("{item=10000012}", String.valueOf(list.getAdapter().getItem(11)));

        // With nothing chosen, Republish only asks for a choice and leaves the screen open.
        click(re, "Republish");
        awaitDialog("请选择重新发布的商品");
        ok();
        assertFalse(re.isFinishing());

        // Choosing 10000005 fills the picture and sets hasSelect. Republishing then raises the
        // count from 1 to 2 and keeps the expiry at tomorrow, and OK closes the screen.
        choose(re.binding.PullDown, "10000005");
        assertEquals("seed/goods_a.png", re.model.selectPic.get());
        assertTrue(re.model.hasSelect.get());
        click(re, "Republish");
        awaitDialog("重新发布成功");
        assertEquals(2, prefs.getTL_DayRedistributionNum());
        assertEquals(DateUtils.tomorrow(new Date()), prefs.getTL_DayRedistributionTime());
        ok();
        assertTrue(re.isFinishing());

        // The first list of a fresh home screen, onShelf, then shows 10000005 at the top once
        // loaded.
        SuppliersHomeActivity again = Robolectric.buildActivity(SuppliersHomeActivity.class).setup().get();
        SuppliersHomeFragmentViewModel.SuppliersHomeFragmentRefreshRecyclerViewModel onShelf = again.model.items.get(0).recyclerViewModel;
        AppRun.until(() -> onShelf.items.size() > 0);
        assertEquals("10000005", onShelf.items.get(0).number.get());
    }
}
