/*
 * Drives the search screen under Robolectric by typing into its first EditText and firing either
 * the keyboard's search action or the button beside the box. It reads the result codes from the
 * model's rows and the history from the text views under R.id.tag. The loading flag of the list's
 * load-more model tells when a search is done. The second test rebuilds the activity to show that
 * the history is stored.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.sylevo.androidsuppliers.AppRun;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.mvvm.gooddetails.GoodDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Search by code or name, the stored history of search terms, results opening details. */
@RunWith(RobolectricTestRunner.class)
public class SuppliersSearchActivityTest {

    @Before
    public void loggedIn() {
        SuppliersHomeActivityTest.loginApprovedSupplier();
    }

    /**
     * Searches depth-first in child order and returns the first EditText found, or null if the
     * tree holds none.
     */
    private static EditText input(android.view.View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = input(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** Types the term and presses the keyboard's search key, then waits for the results. */
    private static void search(SuppliersSearchActivity search, String term) {
        EditText input = input(search.binding.getRoot());
        input.setText(term);
        // Sends the editor action of the keyboard's search key, as pressing that key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitLoaded(search);
    }

    private static void waitLoaded(SuppliersSearchActivity search) {
        // A search counts as done once the list's load-more flag is off again.
        AppRun.until(() -> !search.model.recyclerViewModel.loadMoreViewModel.loading.get());
    }

    private static List<String> codes(SuppliersSearchActivity search) {
        List<String> out = new ArrayList<>();
        for (SuppliersHomeListItemViewModel row : search.model.recyclerViewModel.items) {
            out.add(row.number.get());
        }
        return out;
    }

    private static List<String> tags(SuppliersSearchActivity search) {
        // Casts each child of the tag group to TextView, one per stored term, oldest first as the
        // assertions show.
        ViewGroup tags = search.findViewById(R.id.tag);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            out.add(((TextView) tags.getChildAt(i)).getText().toString());
        }
        return out;
    }

    @Test
    public void digitsSearchTheCodeOtherTextTheNameBlankDoesNothing() {
        SuppliersHomeActivity home = Robolectric.buildActivity(SuppliersHomeActivity.class).setup().get();
        home.findViewById(R.id.ll_input).performClick();
        SuppliersSearchActivity search = AppRun.openNext();

        // An all-digit term finds only the good with that code.
        search(search, "10000015");
        assertEquals("[10000015]", codes(search).toString());
        assertTrue(AppRun.texts(search.getWindow().getDecorView()).contains("[豆种葫芦]"));

        input(search.binding.getRoot()).setText("手镯");
        ((ViewGroup) input(search.binding.getRoot()).getParent()).getChildAt(0).performClick();
        // The first sibling of the box acts as the search button. Other text matches names, giving
        // four goods in code order.
        waitLoaded(search);
        assertEquals("[10000001, 10000002, 10000012, 10000014]", codes(search).toString());

        RecyclerView results = search.findViewById(R.id.shots_recycler_view);
        results.getChildAt(0).performClick();
        // Tapping the first row opens details with the good's id 1, not its code 10000001.
        Intent details = AppRun.nextStarted();
        assertEquals(GoodDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("id"));

        // clearing the box leaves the results; a blank term neither searches nor is kept
        input(search.binding.getRoot()).setText("");
        assertFalse(search.model.isSearch.get());
        search(search, "   ");
        ((ViewGroup) input(search.binding.getRoot()).getParent()).getChildAt(0).performClick();
        AppRun.until(() -> true);
        assertFalse(search.model.isSearch.get());
        assertFalse(search.model.recyclerViewModel.loadMoreViewModel.loading.get());
        assertEquals("[10000015, 手镯]", tags(search).toString());
    }

    @Test
    public void historyKeepsTenTermsNewestLastStoredTagSearchesClearEmpties() {
        SuppliersSearchActivity search = Robolectric.buildActivity(SuppliersSearchActivity.class).setup().get();
        // Eleven searches against a history of ten drop the oldest term, t1.
        for (int i = 1; i <= 11; i++) {
            search(search, "t" + i);
        }
        assertEquals("[t2, t3, t4, t5, t6, t7, t8, t9, t10, t11]", tags(search).toString());
        // Repeating t5 moves it to the end instead of adding a copy, so the size stays at ten.
        search(search, "t5");
        assertEquals("[t2, t3, t4, t6, t7, t8, t9, t10, t11, t5]", tags(search).toString());
        search.finish();

        // A new activity shows the same list, so the history outlives the activity.
        SuppliersSearchActivity again = Robolectric.buildActivity(SuppliersSearchActivity.class).setup().get();
        assertEquals("[t2, t3, t4, t6, t7, t8, t9, t10, t11, t5]", tags(again).toString());
        ((ViewGroup) again.findViewById(R.id.tag)).getChildAt(0).performClick();
        waitLoaded(again);
        assertTrue(again.model.isSearch.get());
        assertEquals("t2", again.model.searchValue.get());
        assertEquals("[t3, t4, t6, t7, t8, t9, t10, t11, t5, t2]", tags(again).toString());

        // The box is emptied first, which turns isSearch off as in the first test.
        input(again.binding.getRoot()).setText("");
        // The first child of the tags' parent is their label row. Its second child is the control
        // that clears the history.
        ViewGroup labelRow = (ViewGroup) ((ViewGroup) again.binding.tag.getParent()).getChildAt(0);
        labelRow.getChildAt(1).performClick();
        AppRun.until(() -> tags(again).isEmpty());
        again.finish();
        // A fresh activity also starts empty, so clearing removed the stored terms too.
        assertEquals("[]", tags(Robolectric.buildActivity(SuppliersSearchActivity.class).setup().get()).toString());
    }
}
