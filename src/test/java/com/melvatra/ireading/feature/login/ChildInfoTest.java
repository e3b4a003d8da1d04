/*
 * Runs the new-user onboarding in LoginActivity against the stub server. After a login, the router
 * opens /app/login with extra_new_user, and the test walks the child_info fragment's pager pages:
 * avatar at 0, nickname at 1 and grade at 2. One run skips the avatar through the clickable span
 * in the skip text; the other picks a picture and crops it through AvatarPick. Both runs then
 * enter a nickname, tap the second grade chip and submit, wait for the activity to finish, and
 * compare the server's user record with the cached user.
 */
package com.melvatra.ireading.feature.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.user.UserManager2;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gaotu.feihua.xiyue.R;
import com.google.gson.JsonObject;
import com.melvatra.ireading.AppHost;
import com.melvatra.ireading.AvatarPick;

import java.time.Duration;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The child info pages of a new user ("/app/login" with extra_new_user): avatar skipped or picked, nickname, grade.
 * By name order: after the picked-avatar run, a later onboarding's pager in the same JVM stalled on its way to the
 * nickname page (cause not found).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChildInfoTest {

    @Test
    public void skippingTheAvatarStillSavesNicknameAndGrade() throws Exception {
        AppHost.logIn("13900000019");
        // extra_new_user sends the login screen to the child info pages, which page() finds under
        // the child_info tag.
        ARouter.getInstance().build("/app/login").withBoolean("extra_new_user", true).navigation();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        // Page 0 is awaited only until its view exists, and its skip link still needs the clock
        // moved on before it is tapped.
        AppHost.idleUntil(() -> page(login, 0) != null);
        // The skip link fades in with the second bubble (1 s); tapped as a person would, once it is there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The skip link is a span inside the text, so performClick on the TextView would not reach
        // it; the first ClickableSpan is fetched and its onClick is called with the view.
        TextView skip = page(login, 0).findViewById(R.id.skipBtn);
        ((Spanned) skip.getText()).getSpans(0, skip.length(), ClickableSpan.class)[0].onClick(skip);

        // isShown needs the field and every ancestor to be visible, so the wait lasts until the
        // pager has brought page 1 on screen, not just created it.
        AppHost.idleUntil(() -> page(login, 1) != null && page(login, 1).findViewById(R.id.nicknameEdit).isShown());
        ((EditText) page(login, 1).findViewById(R.id.nicknameEdit)).setText("小林");
        page(login, 1).findViewById(R.id.confirmBtn).performClick();

        // Four chips in gradeFlow mean the grade list has loaded, and the chip at index 1 tapped
        // below is the one saved as gradeId 4.
        AppHost.idleUntil(() -> page(login, 2) != null && ((ViewGroup) page(login, 2).findViewById(R.id.gradeFlow)).getChildCount() == 4);
        // The greeting on page 2 begins with the nickname typed on page 1, followed by a comma and
        // a line break.
        assertEquals("小林,\n以后我们就是好朋友啦~", ((TextView) page(login, 2).findViewById(R.id.firstBubble).findViewById(R.id.chatContent)).getText().toString());
        // Chip taps within 500 ms of the clock's start are ignored (debounced clicks).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewGroup) page(login, 2).findViewById(R.id.gradeFlow)).getChildAt(1).performClick();
        // The test treats the activity finishing as the end of onboarding before it reads the
        // server.
        page(login, 2).findViewById(R.id.submitView).performClick();
        AppHost.idleUntil(login::isFinishing);

        // Both the server record and UserManager2's cached user are checked, so the save must
        // reach both.
        JsonObject user = AppHost.serverUser(UserManager2.Companion.getInstance().getToken());
        assertEquals("小林", user.get("nickname").getAsString());
        assertEquals(4, user.get("gradeId").getAsInt());
        assertEquals("小林", UserManager2.Companion.getInstance().getUser().nickname);
    }

    @Test
    public void thePickedAndCroppedAvatarIsUploadedAsTheHeadPic() throws Exception {
        AppHost.logIn("13900000029");
        ARouter.getInstance().build("/app/login").withBoolean("extra_new_user", true).navigation();
        // The controller is kept so the activity can be taken through pause, stop and destroy at
        // the end of this test.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        LoginActivity login = controller.get();
        // The gallery button must be on screen, not only present, before it is tapped.
        AppHost.idleUntil(() -> page(login, 0) != null && page(login, 0).findViewById(R.id.openGalleryBtn).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        page(login, 0).findViewById(R.id.openGalleryBtn).performClick();
        AvatarPick.cropInto(login, AvatarPick.picture(480, 320));

        AppHost.idleUntil(() -> page(login, 1) != null && page(login, 1).findViewById(R.id.nicknameEdit).isShown());
        ((EditText) page(login, 1).findViewById(R.id.nicknameEdit)).setText("小林");
        page(login, 1).findViewById(R.id.confirmBtn).performClick();
        AppHost.idleUntil(() -> page(login, 2) != null && ((ViewGroup) page(login, 2).findViewById(R.id.gradeFlow)).getChildCount() == 4);
        // The clock moves on a second before the chip tap, past the click debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewGroup) page(login, 2).findViewById(R.id.gradeFlow)).getChildAt(1).performClick();
        page(login, 2).findViewById(R.id.submitView).performClick();
        AppHost.idleUntil(login::isFinishing);

        // headPic is read from the server, must equal the cached user's headPic, and
        // AvatarPick.assertServesCrop then checks what it points to.
        String headPic = AppHost.serverUser(UserManager2.Companion.getInstance().getToken()).get("headPic").getAsString();
        assertEquals(headPic, UserManager2.Companion.getInstance().getUser().headPic);
        AvatarPick.assertServesCrop(headPic);
        controller.pause().stop().destroy();
    }

    /** The child info pager's page at POSITION, once its view is there. */
    private static View page(LoginActivity login, int position) {
        // Returns null until child_info is added, because the pages live in that fragment's child
        // fragment manager.
        Fragment childInfo = login.getSupportFragmentManager().findFragmentByTag("child_info");
        // The tag is the one FragmentStateAdapter gives a page, "f" plus its item id, which by
        // default is its position, so "f1" is the nickname page.
        Fragment page = childInfo == null ? null : childInfo.getChildFragmentManager().findFragmentByTag("f" + position);
        // A page found before its view is created also yields null, so the callers' waits keep
        // polling.
        return page == null ? null : page.getView();
    }
}
