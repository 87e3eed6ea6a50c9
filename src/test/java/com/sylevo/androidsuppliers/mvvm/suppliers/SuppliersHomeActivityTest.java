/*
 * Drives SuppliersHomeActivity under Robolectric against the server at Constant.server(), with
 * login state written to SharedPreferencesHelper before each activity is built. The tests check
 * the tab titles and each tab's rows, paging to the end and pull-to-refresh, opening a row's
 * details, the two-presses-to-exit window and the daily limits behind the publish and republish
 * buttons. The public static helpers take the activity as an argument, and several other tests in
 * this package call them. RxJavaPlugins is reset after every test, because one test replaces the
 * computation scheduler with a TestScheduler.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.androidsuppliers.AppRun;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.Constant;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.mvvm.gooddetails.GoodDetailsActivity;
import com.sylevo.androidsuppliers.utils.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The supplier's goods in five tabs, paged, refreshed, opened; back twice to leave. */
@RunWith(RobolectricTestRunner.class)
public class SuppliersHomeActivityTest {

    /**
     * Built anew by open before each test; the tests read its binding and its model directly.
     */
    private SuppliersHomeActivity home;

    /** Logged in as the approved supplier, as LoginModel stores it. */
    public static void loginApprovedSupplier() {
        AppRun.server();
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        // The user id, token and zero type and company values make up the login; they must be
        // written before the activity is built, which is the order open follows.
        prefs.setUserID("1001");
        prefs.setTlPtype(0);
        prefs.setTlCompany(0);
        prefs.setToken("longin_1");
    }

    /** The URL that Glide was asked to load into the view. */
    public static String glideUrl(ImageView view) throws Exception {
        // Glide keeps its request in the view's tag; its private model field holds what was passed
        // to load, here the URL string. If the request class has no field named model,
        // getDeclaredField throws NoSuchFieldException.
        Object request = view.getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return (String) model.get(request);
    }

    @Before
    public void open() {
        loginApprovedSupplier();
        // setup() runs the activity through create, start and resume, so the pager and its first
        // tab exist when a test starts.
        home = Robolectric.buildActivity(SuppliersHomeActivity.class).setup().get();
    }

    @After
    public void reset() {
        // Undoes the computation scheduler handler that backTwiceWithinThreeSecondsCloses
        // installs, so later tests get the normal scheduler back.
        RxJavaPlugins.reset();
    }

    /** Shows the tab and returns its list once loaded. */
    public static RecyclerView tab(SuppliersHomeActivity home, int position) {
        home.binding.viewPager.setCurrentItem(position);
        // The pager's fragment adapter tags each fragment "android:switcher:<pager
        // id>:<position>"; the wait lasts until the fragment for this position has been added.
        AppRun.until(() -> home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position) != null);
        RecyclerView list = home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position)
                .getView().findViewById(R.id.shots_recycler_view);
        // Waiting until the tab's load-more model stops loading means the first page is complete
        // before callers read rows.
        AppRun.until(() -> !home.model.items.get(position).recyclerViewModel.loadMoreViewModel.loading.get());
        return list;
    }

    /**
     * Reads the models rather than the views, so rows that are not laid out are counted too, in
     * list order.
     */
    private List<String> codes(int position) {
        List<String> out = new ArrayList<>();
        for (SuppliersHomeListItemViewModel row : home.model.items.get(position).recyclerViewModel.items) {
            out.add(row.number.get());
        }
        return out;
    }

    /** What the pull gesture does: the list's refresh listener is told. */
    private void pullToRefresh(RecyclerView list) throws Exception {
        // The list's direct parent must be the SwipeRefreshLayout, or the cast fails.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getParent();
        // Reads the layout's private listener and calls onRefresh on it directly, which is what a
        // finished pull gesture does, without simulating a touch drag.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void fiveTabsListTheSuppliersGoodsByStateNewestFirst() throws Exception {
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        // Tab titles in tab order, under the default English resources.
        assertEquals("[On shelf, Pending review, Rejected, Off shelf, Linked]", titles.toString());

        RecyclerView onShelf = tab(home, 0);
        // A page holds ten rows, newest first; the second test confirms that ten equals
        // Constant.PageNumber.
        assertEquals("[10000001, 10000002, 10000003, 10000004, 10000005, 10000006, 10000007, 10000008, 10000009, 10000010]",
                codes(0).toString());
        // AppRun.texts joins the row's texts in brackets: name, code, size and price.
        assertEquals("[冰种翡翠手镯][10000001][54-56mm][¥8800]", AppRun.texts(onShelf.getChildAt(0)));
        // The row's first child is its picture; Glide was given the server base, then
        // resources/files/, then the seeded path.
        assertEquals(Constant.server() + "resources/files/seed/goods_a.png",
                glideUrl((ImageView) ((ViewGroup) onShelf.getChildAt(0)).getChildAt(0)));
        // another supplier's pending good (10000020) is not listed
        tab(home, 1);
        // Tabs 1 to 4 hold the pending, rejected, off-shelf and linked goods: two, two, one and
        // one rows.
        assertEquals("[10000013, 10000014]", codes(1).toString());
        tab(home, 2);
        assertEquals("[10000015, 10000016]", codes(2).toString());
        tab(home, 3);
        assertEquals("[10000017]", codes(3).toString());
        tab(home, 4);
        assertEquals("[10000019]", codes(4).toString());
    }

    @Test
    public void nextPageAtTheEndRefreshReloadsFirstPageRowOpensDetails() throws Exception {
        RecyclerView list = tab(home, 0);
        assertEquals(Constant.PageNumber, codes(0).size());
        // Scrolling to the last row starts loading the next page; it adds two rows, 10000011 and
        // 10000012, after which isLoadAll is set.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRun.until(() -> codes(0).size() == 12);
        assertEquals("10000012", codes(0).get(11));
        assertTrue(home.model.items.get(0).recyclerViewModel.isLoadAll.get());

        list.scrollToPosition(0);
        // An always-true condition makes this a settling step between scrolling and refreshing.
        AppRun.until(() -> true);
        pullToRefresh(list);
        // The refresh replaces all 12 rows with the first page of 10 again.
        AppRun.until(() -> codes(0).size() == Constant.PageNumber);
        assertEquals("10000001", codes(0).get(0));
        assertFalse(((SwipeRefreshLayout) list.getParent()).isRefreshing());
        list.getChildAt(0).performClick();
        Intent details = AppRun.nextStarted();
        assertEquals(GoodDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The extra is the good's id, "1", not its code 10000001.
        assertEquals("1", details.getStringExtra("id"));
    }

    @Test
    public void backTwiceWithinThreeSecondsCloses() {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler timer now moves only when the clock is advanced, so the exit
        // window can be tested without waiting.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // Trace: the first press at t=0 shows the toast; the clock reaches t=3 s and the window
        // has passed, so the press there is again a first press with a new toast; the clock
        // reaches t=5.9 s, 2.9 s after that press and inside the window, so the third press
        // finishes the activity.
        home.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        // Clears the recorded toasts, so the next assertion sees a toast shown by the second press
        // and not the one from the first.
        ShadowToast.reset();
        home.dispatchKeyEvent(back);
        assertFalse(home.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        clock.advanceTimeBy(2900, TimeUnit.MILLISECONDS);
        home.dispatchKeyEvent(back);
        assertTrue(home.isFinishing());
    }

    /** The latest message dialog: its text, after which its OK button is pressed. */
    public static String confirmLatestDialog() {
        // Waits until the latest dialog is an AlertDialog that is showing, then reads its message
        // before pressing OK.
        AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.until(() -> true);
        return message;
    }

    /**
     * The one-slot array lets the lambda keep the intent it polled, because a lambda cannot assign
     * a local variable.
     */
    private static Intent started() {
        Intent[] next = new Intent[1];
        AppRun.until(() -> (next[0] = AppRun.nextStarted()) != null);
        return next[0];
    }

    @Test
    public void publishAndRepublishFollowTheServersDailyLimitsAndTheStoredCounts() {
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(home);
        // The publish button is taken as the root layout's third child, so this test depends on
        // that layout order.
        View publish = ((ViewGroup) home.binding.getRoot()).getChildAt(2);
        View republish = findText(home.binding.getRoot(), "Republish");
        // A release time of tomorrow makes the stored count apply to today: with 5 stored, a limit
        // dialog naming 5 appears and no screen opens.
        prefs.setTL_DayReleaseTime(DateUtils.tomorrow(new Date()));
        prefs.setTL_DayReleasNum(5);
        publish.performClick();
        assertEquals("您每天只能发布5件商品", confirmLatestDialog());
        prefs.setTL_DayReleasNum(4);
        // With 4 stored, the publish screen opens and receives the count in its "num" extra.
        publish.performClick();
        Intent next = started();
        assertEquals(SuppliersPublishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("num", -1));
        // a new day starts the count again
        prefs.setTL_DayReleaseTime(DateUtils.today() - 1);
        publish.performClick();
        assertEquals(0, started().getIntExtra("num", -1));

        // Republishing follows the same rule with its own time and count: 3 stored brings the
        // limit dialog, and 2 stored opens the republish screen with num 2.
        prefs.setTL_DayRedistributionTime(DateUtils.tomorrow(new Date()));
        prefs.setTL_DayRedistributionNum(3);
        republish.performClick();
        assertEquals("您每天只能重新发布3件商品", confirmLatestDialog());
        prefs.setTL_DayRedistributionNum(2);
        republish.performClick();
        next = started();
        assertEquals(SuppliersRePublishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("num", -1));
    }

    /** The clickable view around the shown text. */
    private static View findText(View view, String text) {
        // Matches only an exact text, then climbs from the TextView to the first clickable
        // ancestor, which is the view that would take a real tap.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View v = view;
            while (!v.isClickable()) {
                v = (View) v.getParent();
            }
            return v;
        }
        // Searches depth-first in child order and returns the first match, or null when no view
        // shows the text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
