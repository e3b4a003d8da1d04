/*
 * Drives SearchActivity under Robolectric: the tests set text in the search box, fire the
 * keyboard's search action or tap rows, then wait with AppHost.idleUntil until the fragments the
 * activity swaps in have laid out rows. Each test starts from either AppHost.server() or
 * AppHost.login, so the keywords, titles and counts it expects come from the server's data. The
 * helpers open, result, row and label find the activity, the current SearchResultFragment and the
 * text of list rows. result returns null while no result page is attached, so every wait condition
 * checks it before touching that page's views.
 */
package com.melvatra.ireading.feature.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvatra.common.bean.composition.CompositionMaterial;
import app.user.UserManager2;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Keyword search as the app opens it ("/app/search"), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void typedKeywordListsServerResultsAndKeepsItInHistory() throws Exception {
        AppHost.server();
        // The session is logged out before the activity opens, so the search runs without a user
        // an earlier test may have left in the UserManager2 singleton.
        UserManager2.Companion.getInstance().logout();
        SearchActivity search = open();

        search.getBinding().searchEditor.setText("秋天");
        // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key; setText alone
        // only drives the suggestion page, as the second test shows.
        search.getBinding().searchEditor.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait needs three things: the result fragment attached, its view created, and at
        // least one material row laid out. Checking result(search) for null first keeps the
        // condition from throwing while the fragment transaction is still pending.
        AppHost.idleUntil(() -> result(search) != null && result(search).getView() != null
                && result(search).getBinding().compositeRecommend.getChildCount() > 0);

        // One composition row and one material row on screen; a tap on the material opens its model composition.
        SearchResultFragment result = result(search);
        assertEquals(1, result.getBinding().compositionContent.getChildCount());
        assertEquals(1, result.getBinding().compositeRecommend.getChildCount());
        // rows doubles as the assertion message, so a failure prints everything the list showed.
        String rows = AppHost.texts(result.getBinding().compositeRecommend);
        assertTrue(rows, rows.contains("金色的秋天"));
        result.getBinding().compositeRecommend.getChildAt(0).performClick();
        // The tap starts another activity rather than a fragment, so its Intent is taken from the
        // shadow's queue of started activities. Its materialList extra carries the tapped
        // material, whose id must be mat4.
        Intent model = shadowOf(search).getNextStartedActivity();
        assertEquals("mat4", ((CompositionMaterial) model.getParcelableArrayListExtra("materialList").get(0)).id);

        // Back from the results empties the box and shows the history page with the keyword.
        search.goBack();
        // goBack swaps the history page back in through a fragment transaction, so its view is
        // waited for before the chip is read.
        AppHost.idleUntil(() -> search.searchFragment.getView() != null);
        // Index 0 is the first history chip, so the keyword just searched is listed first.
        assertEquals("秋天", label(search.searchFragment, 0));
    }

    @Test
    public void suggestionsStayWhileTypingHotKeywordsSearchAndHistoryKeepsEachKeyword() throws Exception {
        AppHost.server();
        UserManager2.Companion.getInstance().logout();
        SearchActivity search = open();

        // Hot keywords: the server's keyword list for an empty keyword, most favoured first.
        RecyclerView hot = search.searchFragment.requireView().findViewById(R.id.hotSearchList);
        // Hot keywords arrive asynchronously; row 0 can only be read once the list has a child.
        AppHost.idleUntil(() -> hot.getChildCount() > 0);
        assertEquals("会说话的眼睛", row(hot, 0));

        // Each keystroke keeps the suggestion page, and its list follows the text.
        search.getBinding().searchEditor.setText("天");
        // Typing switches to processSearchFragment, whose view must exist before its binding's
        // list is taken.
        AppHost.idleUntil(() -> search.processSearchFragment.getView() != null);
        RecyclerView suggestions = search.processSearchFragment.getBinding().searchKeywordList;
        // The same RecyclerView is reused. 天 gives three suggestions and 秋天 narrows them to one,
        // so the child count shows the list follows the text.
        AppHost.idleUntil(() -> suggestions.getChildCount() == 3);
        search.getBinding().searchEditor.setText("秋天");
        AppHost.idleUntil(() -> suggestions.getChildCount() == 1);
        assertTrue(search.processSearchFragment.isVisible());
        assertEquals("金色的秋天", row(suggestions, 0));

        // A typed search, then a tapped hot keyword: the history keeps both, the latest first.
        search.getBinding().searchEditor.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Here the test only needs the result page shown before going back, so isVisible is
        // enough.
        AppHost.idleUntil(() -> result(search) != null && result(search).isVisible());
        search.goBack();
        // result(search) == null waits until the result fragment is removed, not only hidden.
        // Otherwise the wait after the hot-keyword tap could pass at once on the old result page.
        AppHost.idleUntil(() -> search.searchFragment.isVisible() && result(search) == null);
        // hot is the list found before typing. Tapping its first row searches that keyword without
        // typing.
        hot.getChildAt(0).performClick();
        AppHost.idleUntil(() -> result(search) != null && result(search).getView() != null
                && result(search).getBinding().compositeRecommend.getAdapter().getItemCount() > 0);
        // A tapped hot keyword is also written into the search box.
        assertEquals("会说话的眼睛", search.getBinding().searchEditor.getText().toString());
        search.goBack();
        AppHost.idleUntil(() -> search.searchFragment.isVisible());
        assertEquals("会说话的眼睛", label(search.searchFragment, 0));
        assertEquals("秋天", label(search.searchFragment, 1));
    }

    /**
     * Reads searchResultText from the row at index among the rows currently attached. getChildAt
     * counts only laid-out rows, so index must be on screen.
     */
    private static String row(RecyclerView list, int index) {
        return ((TextView) list.getChildAt(index).findViewById(R.id.searchResultText)).getText().toString();
    }

    @Test
    public void keywordThatFindsOnlyMaterialsListsThem() throws Exception {
        AppHost.server();
        UserManager2.Companion.getInstance().logout();
        SearchActivity search = open();

        // No composition or plan mentions it: the result page drops both sections and lists the material.
        search.getBinding().searchEditor.setText("稻田");
        search.getBinding().searchEditor.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.idleUntil(() -> result(search) != null && result(search).getView() != null
                && result(search).getBinding().compositeRecommend.getChildCount() > 0);

        SearchResultFragment result = result(search);
        // The material listed is titled 金色的秋天, so 稻田 matches it through something other than its
        // title.
        assertTrue(AppHost.texts(result.getBinding().compositeRecommend).contains("金色的秋天"));
        // GONE rather than an empty list: the composition section is hidden outright when nothing
        // matches.
        assertEquals(android.view.View.GONE, result.getBinding().compositionContent.getVisibility());
    }

    @Test
    public void keysOtherThanBackAreLeftToTheSystem() throws Exception {
        AppHost.server();
        SearchActivity search = open();

        // false means the activity does not consume the volume key and leaves it to the framework.
        assertFalse(search.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void favouriteTapOnAMaterialMarksItAndCountsIt() throws Exception {
        // A user is logged in before the activity opens, so the favourite tap is made with a
        // session.
        AppHost.login("13900000931", 3);
        SearchActivity search = open();
        search.getBinding().searchEditor.setText("稻田");
        search.getBinding().searchEditor.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.idleUntil(() -> result(search) != null && result(search).getView() != null
                && result(search).getBinding().compositeRecommend.getChildCount() > 0);

        RecyclerView materials = result(search).getBinding().compositeRecommend;
        // 21 is the count shown before the tap; the wait below passes only once the same row shows
        // 22.
        assertEquals("21", ((TextView) materials.getChildAt(0).findViewById(R.id.favoriteCount)).getText().toString());
        materials.getChildAt(0).findViewById(R.id.favoriteImage).performClick();
        // The row is looked up again with getChildAt(0) on every poll, so a row view that was
        // rebound or replaced is still found.
        AppHost.idleUntil(() -> ((TextView) materials.getChildAt(0).findViewById(R.id.favoriteCount)).getText().toString().equals("22"));
    }

    private static SearchActivity open() {
        // Navigates by route as the app does, then builds the activity from the Intent that
        // navigation started, so it gets the same extras.
        ARouter.getInstance().build("/app/search").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup takes the activity through create, start, resume and visible before the test
        // touches it.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // Debounced clicks ignore the clock's first 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return search;
    }

    private static String label(SearchFragment page, int index) {
        // Reads the label of the history chip at index inside searchHistoryContent.
        return ((TextView) page.getBinding().searchHistoryContent.getChildAt(index).findViewById(R.id.label)).getText().toString();
    }

    private static SearchResultFragment result(SearchActivity search) {
        // The fragments are scanned on every call instead of keeping a reference, because the
        // result page is added and removed as the test searches and goes back. The first
        // SearchResultFragment found is returned, or null when none is attached.
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchResultFragment) {
                return (SearchResultFragment) fragment;
            }
        }
        return null;
    }
}
