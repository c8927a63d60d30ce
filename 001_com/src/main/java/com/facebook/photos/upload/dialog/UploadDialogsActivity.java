/*
 * Shows the failed-upload screen for the upload whose id comes in the starting intent. Retry asks
 * UploadManager to send that upload again and then closes, and Cancel only closes. onCreate has
 * the injector call inject first, so the manager is set before any button exists.
 */
package com.facebook.photos.upload.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.inject.FbInjector;
import com.facebook.photos.upload.manager.UploadManager;

/** Shows that an upload failed, with Retry (sends it again) and Cancel. */
public class UploadDialogsActivity extends Activity {
  /**
   * UploadManager puts the failed upload's uuid under this key when it opens this screen.
   */
  public static final String EXTRA_UPLOAD_ID = "upload_id";

  private UploadManager uploadManager;

  public final void inject(UploadManager uploadManager) {
    this.uploadManager = uploadManager;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FbInjector.getInjector(this).injectComponent(this);
    final String uploadId = getIntent().getStringExtra(EXTRA_UPLOAD_ID);
    LinearLayout content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    TextView message = new TextView(this);
    message.setText(R.string.upload_failed_message);
    content.addView(message);
    Button retry = new Button(this);
    retry.setId(R.id.upload_failed_retry);
    retry.setText(R.string.upload_failed_retry);
    retry.setOnClickListener(v -> {
      // retry restarts the upload only while the manager still records it as FAILED; otherwise the
      // click just closes the screen.
      uploadManager.retry(uploadId);
      finish();
    });
    content.addView(retry);
    Button cancel = new Button(this);
    cancel.setId(R.id.upload_failed_cancel);
    cancel.setText(R.string.upload_failed_cancel);
    cancel.setOnClickListener(v -> finish());
    content.addView(cancel);
    setContentView(content);
  }
}
