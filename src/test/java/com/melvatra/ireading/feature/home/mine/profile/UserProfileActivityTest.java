/*
 * Edits a logged-in user's profile through UserProfileActivity and checks each change both on
 * screen and in the user record the stub server holds for the session token. Each test logs in its
 * own phone number, builds the activity directly and moves the looper clock past the click
 * debounce. It then taps the row that opens an editor: an inline nickname field, a grade sheet
 * tagged grade_select, or an avatar sheet tagged change_head_image whose gallery pick is completed
 * by AvatarPick. AppHost.idleUntil waits for the screen to change before the server record is
 * read.
 */
package com.melvatra.ireading.feature.home.mine.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.user.UserManager2;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.AppHost;
import com.melvatra.ireading.AvatarPick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Profile edits, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    @Test
    public void nicknameChangeIsSavedOnServer() throws Exception {
        UserManager2 session = AppHost.login("13900000004", "Lin");
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        // The label is held across the edit, and the wait below polls this same view until it
        // shows the new name.
        TextView shown = profile.findViewById(R.id.nicknameText);
        assertEquals("Lin", shown.getText().toString());
        // Taps within 500 ms of the clock's start are ignored (debounced clicks).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        profile.findViewById(R.id.nickNameLayout).performClick();
        // The nickname editor appears only after the row tap, so its field is looked up once it
        // exists.
        AppHost.idleUntil(() -> profile.findViewById(R.id.nicknameEdit) != null);
        ((EditText) profile.findViewById(R.id.nicknameEdit)).setText("Mei");
        profile.findViewById(R.id.confirmBtn).performClick();
        // Waiting on the label first gives the save time to run before the server record is read.
        AppHost.idleUntil(() -> "Mei".equals(shown.getText().toString()));

        assertEquals("Mei", AppHost.serverUser(session.getToken()).get("nickname").getAsString());
    }

    @Test
    public void gradeChangeIsSavedOnServer() throws Exception {
        UserManager2 session = AppHost.login("13900000005", "Lin");
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        // The grade sheet is opened only once gradeList has entries, so the chip picked below by
        // position comes from a filled list.
        AppHost.idleUntil(() -> !profile.gradeList.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        profile.findViewById(R.id.gradeLayout).performClick();
        // The sheet is a fragment added by the tap, and both the fragment and its view must exist
        // before its chips can be tapped.
        AppHost.idleUntil(() -> sheet(profile) != null && sheet(profile).getView() != null);
        View sheet = sheet(profile).requireView();
        // The idles around the chip tap space the row, chip and confirm taps a second apart on the
        // looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewGroup) sheet.findViewById(R.id.gradeFlow)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sheet.findViewById(R.id.confirmBtn).performClick();
        TextView shown = profile.findViewById(R.id.gradeText);
        // The chip at index 2 is expected to read 五年级 on screen and to be saved as gradeId 5 on
        // the server.
        AppHost.idleUntil(() -> "五年级".equals(shown.getText().toString()));

        assertEquals(5, AppHost.serverUser(session.getToken()).get("gradeId").getAsInt());
    }

    @Test
    public void aPickedAndCroppedAvatarIsUploadedAndShown() throws Exception {
        UserManager2 session = AppHost.login("13900000006", "Lin");
        // The controller is kept so the activity can be taken through pause, stop and destroy at
        // the end.
        ActivityController<UserProfileActivity> controller = Robolectric.buildActivity(UserProfileActivity.class).setup();
        UserProfileActivity profile = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        profile.findViewById(R.id.avatarLayout).performClick();
        AppHost.idleUntil(() -> sheet(profile, "change_head_image") != null && sheet(profile, "change_head_image").getView() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sheet(profile, "change_head_image").requireView().findViewById(R.id.openGalleryBtn).performClick();
        AvatarPick.cropInto(profile, AvatarPick.picture(480, 320));

        // Saved at the server, then the cropped picture takes the default avatar's place.
        ImageView avatar = profile.findViewById(R.id.avatarImage);
        // The earlier drawable is compared by reference, so the wait ends once the ImageView holds
        // a different drawable object.
        Drawable before = avatar.getDrawable();
        AppHost.idleUntil(() -> avatar.getDrawable() != before);
        // The server's headPic must point at something AvatarPick.assertServesCrop accepts as the
        // cropped picture.
        AvatarPick.assertServesCrop(AppHost.serverUser(session.getToken()).get("headPic").getAsString());
        // Tearing the activity down ends it inside this test instead of leaving it running.
        controller.pause().stop().destroy();
    }

    /**
     * Looks up the grade sheet's tag; the two-argument form takes any tag, such as the avatar
     * sheet's.
     */
    private static Fragment sheet(UserProfileActivity profile) {
        return sheet(profile, "grade_select");
    }

    /**
     * Returns null when no fragment has the tag, and callers also check getView, since a fragment
     * can be found before its view exists.
     */
    private static Fragment sheet(UserProfileActivity profile, String tag) {
        return profile.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
