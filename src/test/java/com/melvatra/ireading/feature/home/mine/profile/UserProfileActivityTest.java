package com.melvatra.ireading.feature.home.mine.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.user.UserManager2;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Profile edits, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    @Test
    public void nicknameChangeIsSavedOnServer() throws Exception {
        UserManager2 session = AppHost.login("13900000004", "Lin");
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        TextView shown = profile.findViewById(R.id.nicknameText);
        assertEquals("Lin", shown.getText().toString());
        // Taps within 500 ms of the clock's start are ignored (debounced clicks).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        profile.findViewById(R.id.nickNameLayout).performClick();
        AppHost.idleUntil(() -> profile.findViewById(R.id.nicknameEdit) != null);
        ((EditText) profile.findViewById(R.id.nicknameEdit)).setText("Mei");
        profile.findViewById(R.id.confirmBtn).performClick();
        AppHost.idleUntil(() -> "Mei".equals(shown.getText().toString()));

        assertEquals("Mei", AppHost.serverUser(session.getToken()).get("nickname").getAsString());
    }
}
