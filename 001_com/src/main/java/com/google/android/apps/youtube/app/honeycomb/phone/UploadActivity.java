/*
 * Upload screen. The form stays hidden until authenticate reports a signed-in user through
 * UploadAuthCallback. A shared EXTRA_STREAM or a video picked through ACTION_GET_CONTENT sets
 * videoUri. Start checks for a video and a non-blank title, then authenticates again before
 * access$1200 sends. A progress dialog and the canceled flag tie the running request to cancel,
 * retry and dismiss: answers that arrive after a cancel are ignored.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.identity.UserAuthenticator;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

/**
 * Uploads a video (shared to the app, or picked) under a title and a privacy, for the signed-in
 * user: it asks for sign-in first and closes when there is none. While the upload runs it can be
 * canceled; a failed upload can be retried or dismissed.
 */
public class UploadActivity extends YouTubeActivity {
  /**
   * Request code that tells the picker's result apart in onActivityResult.
   */
  private static final int PICK_VIDEO = 1;

  /**
   * Turns an upload error into the message shown in the retry dialog; the first element of the
   * returned pair is the text.
   */
  ConfigProvider errorHelper;
  private UserAuthenticator authenticator;
  private GDataClient gdataClient;
  private Uri videoUri;
  private AlertDialog progressDialog;
  /**
   * Set by cancel and cleared at each send. Both upload callbacks check it, so a late answer after
   * cancel neither dismisses a dialog nor finishes the activity.
   */
  private boolean canceled;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.upload);
    showTitle(getString(R.string.upload_title));
    AppComponent component = ((YouTubeApplication) getApplication()).getAppComponent();
    errorHelper = component.getConfigProvider();
    gdataClient = component.getGDataClient();
    authenticator = component.getUserAuthenticator();
    // This may be null when the activity was not opened by a share; then the user must pick a
    // video.
    videoUri = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
    // Hidden until onSignedIn, so nothing can be started before sign-in.
    findViewById(R.id.upload_form).setVisibility(View.GONE);
    findViewById(R.id.upload_pick).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"),
            PICK_VIDEO);
      }
    });
    findViewById(R.id.upload_start).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        upload();
      }
    });
    authenticator.authenticate(this, new UploadAuthCallback(this));
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A canceled pick or a result without data keeps the earlier video, such as the shared one.
    if (requestCode == PICK_VIDEO && resultCode == RESULT_OK && data != null) {
      videoUri = data.getData();
    }
  }

  /** Signed in: the form shows. */
  void onSignedIn() {
    findViewById(R.id.upload_form).setVisibility(View.VISIBLE);
  }

  /** A video and a title are needed; the account is checked again before sending. */
  private void upload() {
    if (videoUri == null) {
      ToastUtil.show(this, R.string.upload_no_video, 1);
      return;
    }
    EditText title = (EditText) findViewById(R.id.upload_video_title);
    // A title of only spaces trims to "" and is refused: the error is shown on the field and
    // nothing is sent.
    if (title.getText().toString().trim().isEmpty()) {
      title.setError(getString(R.string.edit_video_title_missing));
      return;
    }
    authenticator.authenticate(this, new UploadAuthAsyncCallback(this, (byte) 0));
  }

  private Video.Privacy privacy() {
    // If nothing is checked the id is -1, which matches neither branch, so the upload is PUBLIC.
    // Only the private and unlisted buttons change that.
    int checked = ((RadioGroup) findViewById(R.id.upload_privacy)).getCheckedRadioButtonId();
    return checked == R.id.upload_private ? Video.Privacy.PRIVATE
        : checked == R.id.upload_unlisted ? Video.Privacy.UNLISTED : Video.Privacy.PUBLIC;
  }

  /** Retry: the upload starts again. */
  static void access$1000(UploadActivity activity) {
    // Retry sends through the same path as a first upload, so it resets canceled and opens a new
    // progress dialog.
    access$1200(activity);
  }

  /** Cancel: the running upload's answer is dropped and nothing more is sent. */
  static void access$1100(UploadActivity activity) {
    activity.canceled = true;
    // Pending requests are canceled on the client, and the flag makes sure any answer still
    // delivered is dropped.
    activity.gdataClient.cancelPending();
    activity.progressDialog.dismiss();
  }

  /** Sends the video's metadata as the signed-in user's upload. */
  static void access$1200(final UploadActivity activity) {
    // Reset so that a retry after an earlier cancel is not silenced by the old flag.
    activity.canceled = false;
    // The dialog is kept in a field so cancel and both callbacks dismiss this same instance.
    activity.progressDialog = new AlertDialog.Builder(activity)
        .setMessage(R.string.upload_running)
        .setNegativeButton(android.R.string.cancel, new UploadCancelClickListener(activity))
        .setOnCancelListener(new UploadCancelListener(activity))
        .show();
    String title = ((EditText) activity.findViewById(R.id.upload_video_title)).getText()
        .toString().trim();
    activity.gdataClient.uploadVideo(null, activity.privacy(), title, "", null, null, null,
        ImageLoaders.wrap(activity, new Callback() {
          @Override public void onError(Object request, Exception error) {
            // After a cancel the error is swallowed: no retry dialog appears for an upload the
            // user stopped.
            if (!activity.canceled) {
              activity.progressDialog.dismiss();
              new AlertDialog.Builder(activity)
                  .setMessage(activity.errorHelper.getErrorMessage(error).first)
                  .setPositiveButton(R.string.upload_retry, new UploadRetryClickListener(activity))
                  .setNegativeButton(R.string.upload_dismiss,
                      new UploadDismissClickListener(activity))
                  .show();
            }
          }

          @Override public void onResponse(Object request, Object result) {
            // Success dismisses the progress dialog, shows a toast and closes the screen, unless
            // the user canceled first.
            if (!activity.canceled) {
              activity.progressDialog.dismiss();
              ToastUtil.show(activity, R.string.upload_done, 1);
              activity.finish();
            }
          }
        }));
  }
}
