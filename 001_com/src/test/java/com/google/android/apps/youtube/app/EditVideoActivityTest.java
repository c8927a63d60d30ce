/*
 * Drives the video edit and upload screens under Robolectric against a VideoServer that serves
 * JSON per path and logs each request line and its body. setUp registers the answers for video v1
 * before each test builds its activity, and tearDown stops the server, so each test starts with an
 * empty request log. Answers arrive on another thread and reach the screens through the main
 * looper, so the tests pump that looper in await until a screen reaches the expected state. They
 * then check the logged method-and-path strings and request bodies. The upload tests differ only
 * in whether the account preference is set before the screen is created.
 */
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
  /**
   * Created afresh in setUp. Its requests and bodies lists line up, so an index found in requests
   * selects the matching body.
   */
  private VideoServer server;

  @Before public void setUp() throws Exception {
    server = new VideoServer();
    // The title and description the edit screen is expected to show once it has loaded v1.
    server.answer("/feeds/api/videos/v1",
        "{\"data\": {\"id\": \"v1\", \"title\": \"Old title\", \"description\": \"Old text\"}}");
    // Registered up front so that the save's PUT to this path gets an answer. An unanswered path
    // fails, as the retry test shows for uploads.
    server.answer("/feeds/api/users/default/uploads/v1", "{}");
  }

  @After public void tearDown() {
    server.stop();
  }

  /**
   * Polls up to 3000 times. Each pass runs the main looper's queued tasks and then sleeps 10 ms,
   * so the wait gives up after roughly 30 s. The idle is needed because results posted to the main
   * thread only run when the test thread runs that looper.
   */
  private static void await(java.util.function.BooleanSupplier condition) throws Exception {
    for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    // Re-evaluates the condition, so a condition met on the very last pass still passes.
    assertTrue("timed out", condition.getAsBoolean());
  }

  @Test public void editTitleAndDescriptionAndSave() throws Exception {
    // setup() takes the activity through create, start and resume, so anything it starts loading
    // on creation is already under way.
    EditVideoActivity activity = Robolectric.buildActivity(EditVideoActivity.class,
        new Intent().putExtra(EditVideoActivity.EXTRA_VIDEO_ID, "v1")).setup().get();
    EditText title = (EditText) activity.findViewById(R.id.edit_video_name);
    EditText description = (EditText) activity.findViewById(R.id.edit_video_description);
    // The fields fill only after the answer is delivered on the main looper, so the title is
    // polled before anything is asserted.
    await(() -> title.getText().toString().equals("Old title"));
    assertEquals("Old text", description.getText().toString());

    // An empty title is refused: nothing is sent.
    title.setText(" ");
    // A title of only a space is refused. The check runs inside the click, so the error can be
    // read at once without idling.
    activity.findViewById(R.id.edit_video_save).performClick();
    assertEquals(activity.getString(R.string.edit_video_title_missing), title.getError());

    // Valid values this time; finishing the activity is then the sign that the save went through.
    title.setText("New title");
    description.setText("New text");
    activity.findViewById(R.id.edit_video_save).performClick();
    await(activity::isFinishing);
    // indexOf gives -1 if no PUT was logged. The next assertion then fails with the whole log as
    // its message.
    int put = server.requests.indexOf("PUT /feeds/api/users/default/uploads/v1");
    assertTrue(server.requests.toString(), put >= 0);
    // The body at the same index as the PUT is decoded as UTF-8. It is matched as compact JSON
    // with no spaces around the colon.
    String body = new String(server.bodies.get(put), StandardCharsets.UTF_8);
    assertTrue(body, body.contains("\"title\":\"New title\"")
        && body.contains("\"description\":\"New text\""));
  }

  /** Uploading needs the user's account; with none signed in (sign-in is not rebuilt) it closes. */
  @Test public void uploadClosesWithoutAnAccount() {
    // Opened the way a share would open it: ACTION_SEND with a video type. No account preference
    // is set, so the screen must close during setup() alone.
    UploadActivity activity = Robolectric.buildActivity(UploadActivity.class,
        new Intent(Intent.ACTION_SEND).setType("video/mp4")).setup().get();
    assertTrue(activity.isFinishing());
    // An empty log shows that it closed before sending anything.
    assertTrue(server.requests.isEmpty());
  }

  /** Signed in (the account stand-in's preference), the form uploads; a failure is retried. */
  @Test public void uploadWithAnAccountIsRetriedAfterAFailure() throws Exception {
    // Written before the activity is built because the screen checks for an account when it is
    // created. commit() writes synchronously.
    VideoServer.component().getPreferences().edit().putString("account_name", "me").commit();
    UploadActivity activity = Robolectric.buildActivity(UploadActivity.class,
        new Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM,
            android.net.Uri.parse("content://media/video/1"))).setup().get();
    assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.upload_form).getVisibility());
    EditText title = (EditText) activity.findViewById(R.id.upload_video_title);
    // Starting with an empty title shows the same error string that the edit screen uses, and the
    // upload does not start.
    activity.findViewById(R.id.upload_start).performClick();
    assertEquals(activity.getString(R.string.edit_video_title_missing), title.getError());

    title.setText("Holiday");
    activity.findViewById(R.id.upload_start).performClick();
    // Captures the dialog that is current right after the click, so the wait can notice when a
    // different one, the failure dialog, replaces it.
    android.app.AlertDialog running = org.robolectric.shadows.ShadowAlertDialog
        .getLatestAlertDialog();
    // Nothing answers the upload yet: it fails and offers retry.
    await(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != running);
    // The upload path gets an answer only after the first attempt has failed, so it is the retry
    // that succeeds.
    server.answer("/feeds/api/users/default/uploads", "{}");
    // The positive button of the failure dialog is the retry.
    org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    await(activity::isFinishing);
    // Exactly two POSTs are expected: the failed first attempt and the retry.
    assertEquals(2, java.util.Collections.frequency(server.requests,
        "POST /feeds/api/users/default/uploads"));
    // lastIndexOf picks the retry's body, which must still carry the title typed before the first
    // attempt.
    int post = server.requests.lastIndexOf("POST /feeds/api/users/default/uploads");
    assertTrue(new String(server.bodies.get(post), StandardCharsets.UTF_8)
        .contains("\"title\":\"Holiday\""));
  }
}
