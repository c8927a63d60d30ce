/*
 * Edits one video's title and description. onCreate loads the video named by the id extra, fills
 * both fields and shows a thumbnail when one exists, keeping Save disabled until the load
 * finishes. access$800 checks the typed title, then sends an update built from the typed text plus
 * the loaded video's id and privacy. A load failure reports the error and closes the screen. A
 * save failure only reports it, so the typed text stays for another try.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

/**
 * Edits the title and description of one of the user's videos (extra "video_id"): the video is
 * loaded, its thumbnail shown, and Save sends the new text; once saved the screen closes.
 */
public class EditVideoActivity extends YouTubeActivity {
  public static final String EXTRA_VIDEO_ID = "video_id";

  ImageView thumbnailView;
  private EditText titleView;
  private EditText descriptionView;
  private GDataClient gdataClient;
  private ConfigProvider errorHelper;
  private Video video;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.edit_video);
    showTitle(getString(R.string.edit_video_title));
    thumbnailView = (ImageView) findViewById(R.id.edit_video_thumbnail);
    titleView = (EditText) findViewById(R.id.edit_video_name);
    descriptionView = (EditText) findViewById(R.id.edit_video_description);
    findViewById(R.id.edit_video_save).setOnClickListener(new EditVideoClickListener(this));
    // Kept off until the video arrives, because access$800 reads video.id and video.privacy, and
    // video is null before the response.
    findViewById(R.id.edit_video_save).setEnabled(false);
    final AppComponent component = ((YouTubeApplication) getApplication()).getAppComponent();
    gdataClient = component.getGDataClient();
    errorHelper = component.getConfigProvider();
    String videoId = getIntent().getStringExtra(EXTRA_VIDEO_ID);
    if (videoId == null) {
      // Opened without a video: there is nothing to edit.
      finish();
      return;
    }
    gdataClient.requestVideo(videoId,
        ImageLoaders.wrap(this, new Callback() {
          @Override public void onError(Object request, Exception error) {
            // A video that cannot be loaded cannot be edited, so the screen closes after
            // reporting.
            errorHelper.reportError(error);
            finish();
          }

          @Override public void onResponse(Object request, Object result) {
            video = (Video) result;
            titleView.setText(video.title);
            descriptionView.setText(video.description);
            findViewById(R.id.edit_video_save).setEnabled(true);
            // The high-quality thumbnail is preferred. For example, a video with only a default
            // thumbnail shows that one, and a video with neither skips the fetch and leaves the
            // view as laid out.
            Uri thumbnail = video.hqThumbnailUri != null
                ? video.hqThumbnailUri : video.defaultThumbnailUri;
            if (thumbnail != null) {
              component.getImageFetcher().pingImpression(thumbnail, ImageLoaders.wrap(
                  EditVideoActivity.this, new EditVideoBitmapCallback(EditVideoActivity.this,
                      (byte) 0)));
            }
          }
        }));
  }

  /** Saves the title and description typed; an empty title is refused. */
  static void access$800(final EditVideoActivity activity) {
    // Trimmed so a title of spaces alone counts as empty. For example, "  " becomes "" and only
    // puts an error on the field, sending nothing.
    String title = activity.titleView.getText().toString().trim();
    if (title.isEmpty()) {
      activity.titleView.setError(activity.getString(R.string.edit_video_title_missing));
      return;
    }
    // The description goes as typed, untrimmed; privacy is carried over from the loaded video so
    // saving does not change it, and the remaining fields are passed as null.
    activity.gdataClient.updateVideo(activity.video.id, title,
        activity.descriptionView.getText().toString(), null, null, activity.video.privacy, null,
        null, null, null, ImageLoaders.wrap(activity, new Callback() {
          @Override public void onError(Object request, Exception error) {
            // The screen stays open with the typed text, so the user can press Save again.
            activity.errorHelper.reportError(error);
          }

          @Override public void onResponse(Object request, Object result) {
            ToastUtil.show(activity, R.string.edit_video_saved, 0);
            // The screen closes only after the server has accepted the update.
            activity.finish();
          }
        }));
  }
}
