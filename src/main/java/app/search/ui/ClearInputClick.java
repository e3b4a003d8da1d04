/*
 * Clear-button handler for the search bar. It brings up the keyboard on searchEditor, keeps the
 * editor's cursor visible and empties its text.
 */
package app.search.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.melvatra.ireading.feature.search.SearchActivity;

import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearInputClick extends Lambda implements Function1 {
    public final SearchActivity activity;

    @Override
    public final Object invoke(Object obj) {
        ((View) obj).getClass();
        SearchActivity.Companion.getClass();
        AppCompatEditText appCompatEditText = this.activity.getBinding().searchEditor;
        ViewUtils.showSoftInput(appCompatEditText);
        appCompatEditText.setCursorVisible(true);
        // setText on an EditText notifies its attached TextWatchers, so any listeners see the
        // cleared content.
        appCompatEditText.setText("");
        return Unit.INSTANCE;
    }

    public ClearInputClick(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }
}
