/*
 * Submits feedback through FeedbackActivity and checks what the server receives. The submit button
 * must stay disabled while the editor is empty. After text is typed and submitted, the test waits
 * until the server has recorded feedback, then checks the content and the telephone of the newest
 * entry.
 */
package com.melvatra.ireading.feature.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.melvatra.ireading.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.StubServer;

/** Feedback submit, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void submittedTextReachesServer() throws Exception {
        StubServer server = AppHost.server();
        AppHost.login("13900000003", "Su");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        // Nothing typed yet: the submit button is off.
        assertFalse(feedback.getBinding().submit.isEnabled());
        feedback.getBinding().contentEditor.setText("more stories please");
        feedback.getBinding().submit.performClick();
        AppHost.idleUntil(() -> !server.feedback().isEmpty());

        List<JsonObject> received = server.feedback();
        // Only the newest entry is read, so any earlier feedback in the server's list does not
        // affect the result.
        JsonObject last = received.get(received.size() - 1);
        assertEquals("more stories please", last.get("content").getAsString());
        // The telephone must be the number passed to login, which the screen sends along with the
        // text.
        assertEquals("13900000003", last.get("telephone").getAsString());
    }
}
