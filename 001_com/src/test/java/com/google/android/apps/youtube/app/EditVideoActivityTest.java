package com.google.android.apps.youtube.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.apps.youtube.app.honeycomb.phone.EditVideoActivity;
import com.google.android.apps.youtube.app.honeycomb.phone.UploadActivity;
import com.google.android.youtube.R;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The user edits a video's title and description and saves them to the loopback GData server;
 * an upload asks for the account first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class EditVideoActivityTest {
  private VideoServer server;

  @Before public void setUp() throws Exception {
    server = new VideoServer();
    server.answer("/feeds/api/videos/v1",
        "{\"data\": {\"id\": \"v1\", \"title\": \"Old title\", \"description\": \"Old text\"}}");
    server.answer("/feeds/api/users/default/uploads/v1", "{}");
  }

  @After public void tearDown() {
    server.stop();
  }

  private static void await(java.util.function.BooleanSupplier condition) throws Exception {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue("timed out", condition.getAsBoolean());
  }

  @Test public void editTitleAndDescriptionAndSave() throws Exception {
    EditVideoActivity activity = Robolectric.buildActivity(EditVideoActivity.class,
        new Intent().putExtra(EditVideoActivity.EXTRA_VIDEO_ID, "v1")).setup().get();
    EditText title = (EditText) activity.findViewById(R.id.edit_video_name);
    EditText description = (EditText) activity.findViewById(R.id.edit_video_description);
    await(() -> title.getText().toString().equals("Old title"));
    assertEquals("Old text", description.getText().toString());

    // An empty title is refused: nothing is sent.
    title.setText(" ");
    activity.findViewById(R.id.edit_video_save).performClick();
    assertEquals(activity.getString(R.string.edit_video_title_missing), title.getError());

    title.setText("New title");
    description.setText("New text");
    activity.findViewById(R.id.edit_video_save).performClick();
    await(activity::isFinishing);
    int put = server.requests.indexOf("PUT /feeds/api/users/default/uploads/v1");
    assertTrue(server.requests.toString(), put >= 0);
    String body = new String(server.bodies.get(put), StandardCharsets.UTF_8);
    assertTrue(body, body.contains("\"title\":\"New title\"")
        && body.contains("\"description\":\"New text\""));
  }

  /** Uploading needs the user's account; with none signed in (sign-in is not rebuilt) it closes. */
  @Test public void uploadClosesWithoutAnAccount() {
    UploadActivity activity = Robolectric.buildActivity(UploadActivity.class,
        new Intent(Intent.ACTION_SEND).setType("video/mp4")).setup().get();
    assertTrue(activity.isFinishing());
    assertTrue(server.requests.isEmpty());
  }
}
