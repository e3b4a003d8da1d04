/*
 * Base activity for screens with a custom toolbar title bar. The subclass supplies the layout, and
 * onCreate binds the toolbar, action bar and title view from it. Each instance also keeps a note
 * in ActivityStatistics, found by its hashCode in hex. onCreate adds the note, onPause,
 * onNewIntent and onResume update its state and make it current, logging each transition, and
 * onDestroy cancels pending requests and removes the note.
 */
package app.cashier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.l_2;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.gaotu.feihua.xiyue.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import base.BaseActivity;
import app.log.Logger;
import app.stats.ActivityStatistics;

import pay.request.PayApiClient;

public abstract class BaseTitleActivity extends BaseActivity {
    public Toolbar toolbar;
    public ActionBar actionBar;
    public TextView titleView;

    /** The layout comes from getLayoutResId() in onCreate, so none is given to the base. */
    public BaseTitleActivity() {
        super(0);
    }

    /**
     * A value of zero or less skips setContentView; the view lookups below then search whatever
     * content is already set, and their null results are tolerated.
     */
    public abstract int getLayoutResId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final int layout = getLayoutResId();
        if (layout > 0) {
            setContentView(layout);
        }
        findViewById(R.id.layout_pay_sdk_title);
        toolbar = (Toolbar) findViewById(R.id.layout_pay_sdk_title_tb);
        if (toolbar != null) {
            // The toolbar becomes the support action bar only when the layout has one; otherwise
            // getSupportActionBar below returns whatever the delegate already holds, possibly
            // null.
            getDelegate().setSupportActionBar(toolbar);
        }
        actionBar = getDelegate().getSupportActionBar();
        if (actionBar != null) {
            // The up arrow is hidden but the home button stays enabled.
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(true);
            actionBar.show();
            actionBar.invalidateOptionsMenu();
        }
        titleView = (TextView) findViewById(R.id.layout_pay_sdk_title_tv_title);

        String simpleName = getClass().getSimpleName();
        // The same expression is recomputed in every lifecycle method below to find this
        // instance's note, so each live instance has its own entry.
        String key = Integer.toHexString(hashCode());
        // A note is registered only once per key, so a repeated onCreate on the same instance does
        // not record a second transition.
        if (!ActivityStatistics.notes.containsKey(key)) {
            ActivityStatistics.Note note = new ActivityStatistics.Note(key, simpleName);
            ActivityStatistics.recordTransition(note, 1);
            StringBuilder builder = new StringBuilder();
            ActivityStatistics.Note current = ActivityStatistics.current;
            // Logs the previous current page and the new one, e.g. "A to B! (onCreate)", or "null
            // to B! (onCreate)" when nothing was current.
            Logger.info("ActivityStatistics",
                    builder.append(current == null ? "null" : current.name).append(" to ").append(note.name)
                    .append("! (onCreate)").toString());
            ActivityStatistics.notes.put(key, note);
            ActivityStatistics.current = note;
            note.state = 1;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returns true with an empty menu; being final, subclasses cannot add options menu items.
        menu.clear();
        return true;
    }

    @Override
    public final void setTitle(int titleId) {
        // Only the custom title view is updated, not the action bar title; before onCreate
        // titleView is null and the text is dropped.
        String text = getString(titleId);
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    @Override
    public void onDestroy() {
        // Pending API requests tied to this activity are cancelled before the base teardown runs.
        PayApiClient.cancelRequests(this);
        super.onDestroy();

        String simpleName = getClass().getSimpleName();
        String key = Integer.toHexString(hashCode());
        ActivityStatistics.notes.remove(key);
        Logger.info("ActivityStatistics", simpleName + " onDestroy! [Cache count:" + ActivityStatistics.notes.size() + "]");
    }

    @Override
    public final void onPause() {
        super.onPause();

        String simpleName = getClass().getSimpleName();
        String key = Integer.toHexString(hashCode());
        Logger.debug("ActivityStatistics", simpleName + " onPause!");
        ActivityStatistics.Note note = ActivityStatistics.notes.get(key);
        if (note != null) {
            note.state = 4;
        }
        ActivityStatistics.Note current = ActivityStatistics.current;
        // The current note is updated too when it is this instance's note.
        if (current != null && current.key.equals(key)) {
            ActivityStatistics.current.state = 4;
        }
    }

    @Override
    @Instrumented
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);

        String key = Integer.toHexString(hashCode());
        ActivityStatistics.Note note = ActivityStatistics.notes.get(key);
        if (note == null) {
            Logger.warn("ActivityStatistics", "Note is null!");
        } else {
            note.referrer = null;
            int state = note.state;
            // A transition is recorded only when the note was in state 4 or 5 and another page is
            // current; in every case the note then becomes current with state 2.
            if ((state == 4 || state == 5) && !note.key.equals(ActivityStatistics.current.key)) {
                ActivityStatistics.recordTransition(note, 1);
                // Logs "null" when no page is current, otherwise "A to B! (onNewIntent)".
                Logger.info("ActivityStatistics",
                        ActivityStatistics.current == null ? "null"
                        : l_2.g(new StringBuilder().append(ActivityStatistics.current.name).append(" to "), note.name,
                                "! (onNewIntent)"));
            }
            ActivityStatistics.current = note;
            note.state = 2;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        String simpleName = getClass().getSimpleName();
        String key = Integer.toHexString(hashCode());
        ActivityStatistics.Note note = ActivityStatistics.notes.get(key);
        if (note != null) {
            StringBuilder builder;
            String suffix;
            // Three cases: this note is current in state 1 or 2 (just created or new intent), so
            // "resume" is logged; it is current in another state; or another page is current, so a
            // return transition is recorded with 2 and "back" is logged.
            if (note.key.equals(ActivityStatistics.current.key)) {
                int state = ActivityStatistics.current.state;
                if (state != 1 && state != 2) {
                    builder = new StringBuilder();
                    builder.append(ActivityStatistics.current.name);
                    suffix = ": Was cover by other pages, or home!  [executor=";
                } else {
                    builder = new StringBuilder();
                    builder.append(ActivityStatistics.current.name);
                    suffix = " resume!  [executor=";
                }
            } else {
                ActivityStatistics.recordTransition(note, 2);
                builder = new StringBuilder();
                builder.append(ActivityStatistics.current.name);
                builder.append(" back ");
                builder.append(note.name);
                suffix = "! [executor=";
            }
            Logger.debug("ActivityStatistics", builder.append(suffix).append(simpleName).append("]").toString());
            // After any of the cases the note is marked 3 and made current.
            note.state = 3;
            ActivityStatistics.current = note;
        }
    }

    public static void showInputMethod(View v) {
        if (v == null)
            return;
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks the system to show the keyboard for this view even when it was not
        // explicitly requested.
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }
}
