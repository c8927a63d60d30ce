/*
 * Checks UploadManager's failure and retry paths against the server's /me/photos endpoint. setUp
 * points the sandbox domain at the server and takes the injected UploadManager, and awaitEnd polls
 * an upload's status while it is UPLOADING. One test makes the first upload fail with a 500,
 * expects UploadDialogsActivity to be started, and retries through its button. The other seeds a
 * saved upload record in the photo_uploads preferences, marks interrupted uploads failed and
 * retries that record by id. The Application subclass adds AfterUiInitWaiter's module, so tearDown
 * can wait for the after-UI init before stopping the server.
 */
package com.facebook.photos.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.facebook.R;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.katana.AfterUiInitWaiter;
import com.facebook.katana.FbandroidApplication;
import com.facebook.photos.upload.dialog.UploadDialogsActivity;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;
import com.google.common.io.Files;

import java.io.File;
import java.net.URLDecoder;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = PhotoUploadTest.UploadApplication.class)
public class PhotoUploadTest {
  /** The program's Application; the test waits for its after-UI init set before it ends. */
  public static class UploadApplication extends FbandroidApplication {
    @Override
    protected List<? extends Module> getModules() {
      return ImmutableList.<Module>builder().addAll(super.getModules())
          .add(new AfterUiInitWaiter.WaiterModule()).build();
    }
  }

  private ApiServerStandIn server;
  private UploadManager uploadManager;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    uploadManager = injector.getInstance(UploadManager.class);
  }

  @After
  public void tearDown() throws InterruptedException {
    AfterUiInitWaiter.await();
    server.stop();
  }

  /**
   * Loops while the status is UPLOADING, up to 1500 passes, idling the main looper and then
   * sleeping 20 ms. It returns whatever status it ends on, so a timeout shows up in the caller's
   * assert as UPLOADING.
   */
  private UploadManager.Status awaitEnd(String uuid) throws InterruptedException {
    for (int i = 0; i < 1500 && uploadManager.getStatus(uuid) == UploadManager.Status.UPLOADING;
        i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    return uploadManager.getStatus(uuid);
  }

  @Test
  public void aFailedUploadIsShownFailedAndItsRetryUploadsThePhoto() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File photo = new File(app.getCacheDir(), "beach.jpg");
    // A three-byte file is enough, since only the caption and the source value in the request are
    // checked.
    Files.write(new byte[] {1, 2, 3}, photo);
    // A 500 with an error body makes the first attempt fail.
    server.answer("POST", "/me/photos", 500, "{\"error\":{\"message\":\"Try later\",\"code\":2}}");

    uploadManager.upload(new UploadOperation("u1", photo.getPath(), "Beach day", "me"));
    assertEquals(UploadManager.Status.FAILED, awaitEnd("u1"));
    // getNextStartedActivity returns null until an activity has been started, so it is polled for
    // about 30 seconds.
    Intent shown = shadowOf(app).getNextStartedActivity();
    for (int i = 0; i < 1500 && shown == null; i++) {
      Thread.sleep(20);
      shown = shadowOf(app).getNextStartedActivity();
    }
    assertEquals(UploadDialogsActivity.class.getName(), shown.getComponent().getClassName());

    // The success answer replaces the 500 before the retry button is clicked.
    server.answer("POST", "/me/photos", 200, "{\"id\":\"9\"}");
    UploadDialogsActivity dialog =
        Robolectric.buildActivity(UploadDialogsActivity.class, shown).setup().get();
    dialog.findViewById(R.id.upload_failed_retry).performClick();
    assertEquals(UploadManager.Status.UPLOADED, awaitEnd("u1"));
    // Index 1 is the retry's request, after the failed first one. It is URL-decoded so the
    // caption's space can be matched.
    String request = URLDecoder.decode(server.getRequests().get(1), "UTF-8");
    assertTrue(request, request.contains("caption=Beach day") && request.contains("source=AQID"));
  }

  @Test
  public void anUploadCutOffWithATwoLineCaptionIsRetriedToItsTarget() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File photo = new File(app.getCacheDir(), "beach.jpg");
    Files.write(new byte[] {1, 2, 3}, photo);
    // The record for id u2 is the file path, then the caption lines, then the target, joined by
    // newlines. The test expects the middle lines, Beach and day, to be read back as one two-line
    // caption and the last line, me, as the target.
    app.getSharedPreferences("photo_uploads", Context.MODE_PRIVATE).edit()
        .putString("u2", photo.getPath() + "\nBeach\nday\nme").commit();
    server.answer("POST", "/me/photos", 200, "{\"id\":\"9\"}");
    // markInterruptedUploadsFailed runs before retry, and u2 is then retried by the id it was
    // saved under.
    uploadManager.markInterruptedUploadsFailed();
    uploadManager.retry("u2");
    assertEquals(UploadManager.Status.UPLOADED, awaitEnd("u2"));
    String request = URLDecoder.decode(server.getRequests().get(0), "UTF-8");
    // The decoded request must keep the newline inside the caption.
    assertTrue(request, request.contains("caption=Beach\nday"));
  }
}
