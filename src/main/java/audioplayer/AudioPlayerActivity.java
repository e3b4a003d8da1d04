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
import androidx.fragment.app.a_2;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.audio.TinyAudioPlayerFragment;
import com.melvatra.common.widget.dialog.ProgressDialog;
import com.melvatra.feature.course.detail.CoursePlanDetailActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.ui.UiUtils;
import base.BaseActivity;
import util.ContentUtils;
import og.i_2;

import java.lang.ref.WeakReference;

/**
 * Base for screens that host the mini audio player and a loading overlay, both found by fragment
 * tag. playerShown is static, so all instances share it.
 */
public class AudioPlayerActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static boolean playerShown = false;

    public AudioPlayerActivity() {
        super(0);
    }

    public AudioPlayerActivity(Object o) {
        super(0);
    }

    public AudioPlayerActivity(int layoutId) {
        super(layoutId);
    }

    public static void showToast(AudioPlayerActivity activity, String str) {
        i_2.f(str, "message");
        UiUtils.showToast(activity, str, 0, 4);
    }

    public static final class Companion {
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The saved bundle is not forwarded, so the superclass gets no saved state to restore.
        super.onCreate((Bundle) null);
        // Set the default night mode to 1 and re-apply it to every live delegate
        if (AppCompatDelegate.a != 1) {
            AppCompatDelegate.a = 1;
            synchronized (AppCompatDelegate.c) {
                for (WeakReference<AppCompatDelegate> reference : AppCompatDelegate.b) {
                    AppCompatDelegate delegate = reference.get();
                    if (delegate != null) {
                        delegate.d();
                    }
                }
            }
        }
        View findViewById = findViewById(16908290);
        i_2.e(findViewById, "findViewById(android.R.id.content)");
        FrameLayout frameLayout = (FrameLayout) findViewById;
        // rootView is set here, before onResume and the loading methods read it.
        rootView = frameLayout;
        frameLayout.post(new a1_2(4, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player is attached only on the course plan detail page while playerShown is set. On
        // any other resume, an existing player is removed.
        if (playerShown && isCoursePlanDetailPage()) {
            // The tag lookup keeps repeated resumes from adding a second player.
            if (getPlayerFragment() == null) {
                // Attach the mini player in a new container at the bottom of the content view
                FragmentContainerView fragmentContainerView = new FragmentContainerView(this);
                // A generated id keeps the new container from clashing with other views in the
                // content layout.
                fragmentContainerView.setId(View.generateViewId());
                FrameLayout frameLayout = rootView;
                if (frameLayout != null) {
                    // Match-parent width, wrap-content height and bottom gravity.
                    frameLayout.addView(fragmentContainerView, new FrameLayout.LayoutParams(-1, -2, 80));
                    TinyAudioPlayerFragment tinyAudioPlayerFragment = new TinyAudioPlayerFragment(getPlayerBottomMargin(), new HidePlayerAction(this));

                    int id = fragmentContainerView.getId();
                    // This tag must match the lookups in getPlayerFragment and the removal below.
                    String str = "TinyAudioPlayer";
                    FragmentManager fragmentManager = w();
                    a_2 transaction = k_2.d(fragmentManager, "supportFragmentManager", fragmentManager);
                    transaction.p = true;
                    transaction.d(id, tinyAudioPlayerFragment, str, 1);
                    VdsAgent.onFragmentTransactionAdd(transaction, id, tinyAudioPlayerFragment, str, transaction);
                    transaction.i();
                } else {
                    i_2.l("rootView");
                    throw null;
                }
            }

            return;
        }

        Fragment fragment = w().E("TinyAudioPlayer");
        if (fragment != null) {
            FragmentManager fragmentManager2 = w();
            a_2 transaction2 = k_2.d(fragmentManager2, "supportFragmentManager", fragmentManager2);
            transaction2.p = true;
            transaction2.n(fragment);
            transaction2.i();
        }
    }

    public FrameLayout rootView;

    public final TinyAudioPlayerFragment getPlayerFragment() {
        Fragment fragment = w().E("TinyAudioPlayer");
        // Null when nothing has the tag or the tagged fragment is of another type.
        if (fragment instanceof TinyAudioPlayerFragment) {
            return (TinyAudioPlayerFragment) fragment;
        }
        return null;
    }

    public final void showLoadingFragment() {
        // Skipped if a loading fragment is already attached, so repeated calls add at most one.
        if (w().E("Loading") == null) {
            FragmentManager supportFragmentManager = w();
            a_2 transaction = k_2.d(supportFragmentManager, "supportFragmentManager", supportFragmentManager);
            transaction.p = true;
            FrameLayout frameLayout = rootView;
            if (frameLayout != null) {
                int id = frameLayout.getId();
                ProgressDialog dialog = new ProgressDialog();
                String str = "Loading";
                transaction.d(id, dialog, str, 1);
                VdsAgent.onFragmentTransactionAdd(transaction, id, dialog, str, transaction);
                transaction.i();
            } else {
                i_2.l("rootView");
                throw null;
            }
        }
    }

    public final void hideLoadingFragment() {
        // The tag must match showLoadingFragment. Nothing happens if no such fragment is attached.
        Fragment fragment = w().E("Loading");
        if (fragment != null) {
            FragmentManager supportFragmentManager = w();

            a_2 transaction = k_2.d(supportFragmentManager, "supportFragmentManager", supportFragmentManager);
            transaction.p = true;
            transaction.g(R.anim.no_animation, R.anim.fade_out_short, R.anim.no_animation, R.anim.fade_out_short);
            transaction.n(fragment);
            transaction.i();
        }
    }

    /**
     * Not final, so subclasses can override it to change where the player is shown.
     */
    public boolean isCoursePlanDetailPage() {
        return this instanceof CoursePlanDetailActivity;
    }

    public int getPlayerBottomMargin() {
        // 20 dp converted to pixels for the current display.
        return (int) ContentUtils.dpToPx(20);
    }

    @Override
    public final void finish() {
        super.finish();
        // While the player is attached, the activity closes without a transition animation.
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
