/*
 * Base activity that shows a small audio player and a loading overlay as tagged fragments over the
 * window's content view. onCreate stores that content FrameLayout in rootView, which the later
 * methods need; calling them before onCreate throws an uninitialized-property exception. On each
 * resume, the static playerShown flag and the page check decide whether the TinyAudioPlayer
 * fragment is added in a bottom container or removed. HidePlayerAction removes the player and
 * clears the flag. The Loading fragment is added and removed by tag, and finish and back
 * navigation skip the transition animation while the player is attached.
 */
package audioplayer;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.k_2;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.a1_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.audio.TinyAudioPlayerFragment;
import com.melvatra.common.widget.dialog.ProgressDialog;
import com.melvatra.feature.course.detail.CoursePlanDetailActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.ui.UiUtils;
import base.BaseActivity;
import util.ContentUtils;
import kotlin.jvm.internal.Intrinsics;

public class AudioPlayerActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    /**
     * Shared by all instances. HidePlayerAction sets it to false, and onResume reads it to decide
     * whether the player appears.
     */
    public static boolean playerShown = false;

    public AudioPlayerActivity() {
        super(0);
    }

    public AudioPlayerActivity(Object o) {
        super(0);
    }

    /**
     * The layout id is passed to the base class; the other constructors pass 0.
     */
    public AudioPlayerActivity(int layoutId) {
        super(layoutId);
    }

    public static void showToast(AudioPlayerActivity activity, String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        UiUtils.showToast(activity, str, 0, 4);
    }

    public static final class Companion {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate((Bundle) null);
        // Set the default night mode to 1 and re-apply it to every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // The window's content view, reused as the parent of the player container and as the
        // container for the loading fragment.
        View findViewById = findViewById(16908290);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(android.R.id.content)");
        FrameLayout frameLayout = (FrameLayout) findViewById;
        rootView = frameLayout;
        frameLayout.post(new a1_2(4, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerShown && isCoursePlanDetailPage()) {
            // The tag lookup stops a second player from being added when the activity resumes
            // again while one is already attached.
            if (getPlayerFragment() == null) {
                // Attach the mini player in a new container at the bottom of the content view
                FragmentContainerView fragmentContainerView = new FragmentContainerView(this);
                fragmentContainerView.setId(View.generateViewId());
                FrameLayout frameLayout = rootView;
                if (frameLayout != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 80 is
                    // Gravity.BOTTOM.
                    frameLayout.addView(fragmentContainerView, new FrameLayout.LayoutParams(-1, -2, 80));
                    // The player gets its bottom margin from getPlayerBottomMargin, which
                    // subclasses can override, and a HidePlayerAction callback bound to this
                    // activity.
                    TinyAudioPlayerFragment tinyAudioPlayerFragment = new TinyAudioPlayerFragment(getPlayerBottomMargin(), new HidePlayerAction(this));

                    int id = fragmentContainerView.getId();
                    String str = "TinyAudioPlayer";
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = k_2.d(fragmentManager, "supportFragmentManager", fragmentManager);
                    // getPlayerFragment and the removal branch below look the player up by the
                    // same tag string, so all three uses must stay in sync.
                    transaction.setReorderingAllowed(true);
                    transaction.add(id, tinyAudioPlayerFragment, str);
                    VdsAgent.onFragmentTransactionAdd(transaction, id, tinyAudioPlayerFragment, str, transaction);
                    transaction.commit();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rootView");
                    throw null;
                }
            }

            return;
        }

        // Reached when the flag is off or this is not the course plan detail page. Any player left
        // over from an earlier resume is then removed.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("TinyAudioPlayer");
        if (fragment != null) {
            FragmentManager fragmentManager2 = getSupportFragmentManager();
            FragmentTransaction transaction2 = k_2.d(fragmentManager2, "supportFragmentManager", fragmentManager2);
            transaction2.setReorderingAllowed(true);
            transaction2.remove(fragment);
            transaction2.commit();
        }
    }

    public FrameLayout rootView;

    /**
     * Returns null both when no fragment has the tag and when the tagged fragment is some other
     * type.
     */
    public final TinyAudioPlayerFragment getPlayerFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("TinyAudioPlayer");
        if (fragment instanceof TinyAudioPlayerFragment) {
            return (TinyAudioPlayerFragment) fragment;
        }
        return null;
    }

    /**
     * Does nothing if a Loading fragment already exists, so repeated calls add only one overlay.
     */
    public final void showLoadingFragment() {
        if (getSupportFragmentManager().findFragmentByTag("Loading") == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = k_2.d(supportFragmentManager, "supportFragmentManager", supportFragmentManager);
            transaction.setReorderingAllowed(true);
            FrameLayout frameLayout = rootView;
            if (frameLayout != null) {
                int id = frameLayout.getId();
                ProgressDialog dialog = new ProgressDialog();
                String str = "Loading";
                transaction.add(id, dialog, str);
                VdsAgent.onFragmentTransactionAdd(transaction, id, dialog, str, transaction);
                transaction.commit();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rootView");
                throw null;
            }
        }
    }

    public final void hideLoadingFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("Loading");
        if (fragment != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();

            FragmentTransaction transaction = k_2.d(supportFragmentManager, "supportFragmentManager", supportFragmentManager);
            transaction.setReorderingAllowed(true);
            // The exit animation fades the overlay out, and the enter animation is none.
            transaction.setCustomAnimations(R.anim.no_animation, R.anim.fade_out_short, R.anim.no_animation, R.anim.fade_out_short);
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    /**
     * Subclasses can override this. By default, only CoursePlanDetailActivity qualifies to show
     * the player.
     */
    public boolean isCoursePlanDetailPage() {
        return this instanceof CoursePlanDetailActivity;
    }

    public int getPlayerBottomMargin() {
        // 20 dp converted to pixels and truncated to an int.
        return (int) ContentUtils.dpToPx(20);
    }

    /**
     * While the player is attached, passing 0 for both animations removes the closing transition.
     */
    @Override
    public final void finish() {
        super.finish();
        if (getPlayerFragment() != null) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getPlayerFragment() != null) {
            overridePendingTransition(0, 0);
        }
    }
}
