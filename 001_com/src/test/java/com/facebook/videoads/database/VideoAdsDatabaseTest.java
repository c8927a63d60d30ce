/*
 * Uses the injector's VideoAdsDatabase to check how ad rows are stored, read back and deleted. On
 * the main thread getAll returns an empty result, so all real work runs on a worker thread through
 * offUiThread. There a second insert for v1 replaces the first, so the newer URL and download id
 * 503 are read back, id 501 no longer matches, and two rows remain. Deleting v1 also removes the
 * file whose path was stored for it. The injector's VideoAdsDatabaseCleaner is one of the
 * IHaveUserData instances and empties the table.
 */
package com.facebook.videoads.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.videoads.analytics.VideoAdsLogger$VideoAdDeleteReason;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class VideoAdsDatabaseTest {
  /**
   * Runs the job on a new single-thread executor and blocks for its result, so the database sees a
   * caller that is not the main thread; a failure in the job comes back as an ExecutionException.
   */
  private static <T> T offUiThread(Callable<T> job) throws Exception {
    return Executors.newSingleThreadExecutor().submit(job).get();
  }

  @Test
  public void adsAreStoredUpdatedAndDeletedWithTheirFiles() throws Exception {
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    VideoAdsDatabase db = VideoAdsDatabase.getInstance(injector);
    File file = File.createTempFile("videoad", ".mp4");

    // On the UI thread the database refuses; the error is logged and nothing is read.
    assertTrue(db.getAll().isEmpty());

    LocalVideoAdUnit ad = offUiThread(() -> {
      db.insert("v1", "http://ads/v1.mp4", true, 10, 20, 501, 30);
      db.insert("v2", "http://ads/v2.mp4", false, 10, 20, 502, 30);
      db.insert("v1", "http://ads/v1b.mp4", true, 11, 21, 503, 31);
      // The status is stored through the enum's value and reads back as "downloaded".
      db.updateStatus("v1", VideoAdsDatabase$VideoAdStatus.DOWNLOADED.value);
      db.updateFilePath("v1", file.getPath());
      return db.getByDownloadId(503);
    });
    assertEquals("v1", ad.videoId);
    assertEquals("http://ads/v1b.mp4", ad.videoUrl);
    assertEquals("downloaded", ad.status);
    assertEquals(file.getPath(), ad.filePath);
    assertEquals(2, offUiThread(db::getAll).size());
    assertNull(offUiThread(() -> db.getByDownloadId(501)));

    // deleteByVideoId returns the number of rows deleted, which is 1 here because v1 now has a
    // single row.
    assertEquals(Long.valueOf(1), offUiThread(() -> db.deleteByVideoId(
        "v1", VideoAdsLogger$VideoAdDeleteReason.USER_DATA_CLEARED)));
    assertFalse(file.exists());
    assertEquals(1, offUiThread(db::getAll).size());

    VideoAdsDatabaseCleaner cleaner = injector.getInstance(VideoAdsDatabaseCleaner.class);
    // Being among the injector's IHaveUserData instances is what lets a global user-data clear
    // reach this cleaner.
    assertTrue(injector.getInstances(IHaveUserData.class).contains(cleaner));
    offUiThread(() -> {
      cleaner.clearUserData();
      return null;
    });
    assertTrue(offUiThread(db::getAll).isEmpty());
  }
}
