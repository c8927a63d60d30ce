/*
 * Extends the real offline store with overrides so that only the id "saved" has a stored video and
 * each recorded timestamp is logged by its id. The test then drives trackers from the factory
 * twice for the saved id and once for another id, and the log must hold a single entry for the
 * saved id. A disabled factory must return no tracker at all.
 */
package com.google.android.apps.youtube.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.common.time.SystemClock;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;
import com.google.android.apps.youtube.datalib.legacy.model.OfflineMedia;
import com.google.android.apps.youtube.datalib.legacy.model.OfflineMediaStatus;
import com.google.android.apps.youtube.datalib.offline.OfflineStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Playing a saved video records the time once in the offline store; other videos are left out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class OfflinePlaybackTrackerTest {

  @Test
  public void aSavedVideosPlaybackIsRecordedOnce() {
    List<String> recorded = new ArrayList<String>();
    OfflineStoreInterface store = new OfflineStore(RuntimeEnvironment.getApplication(),
        new SystemClock()) {
      @Override
      public OfflineMedia getOfflineVideo(String videoId) {
        // Any id other than "saved" gets null, meaning no video is stored offline for it.
        return "saved".equals(videoId) ? new OfflineMedia(videoId, "t", null, true, 1, null, null,
            OfflineMediaStatus.COMPLETE, null, 1, 1, false) : null;
      }

      @Override
      public void setLastPlaybackTimestamp(String videoId, long timestamp) {
        recorded.add(videoId);
      }
    };
    OfflineTrackerFactory factory = new OfflineTrackerFactory(store, new SystemClock());
    OfflinePlaybackTracker saved = factory.createTracker("saved");
    saved.trackLastPlayback();
    // The second call on the same tracker must not record again.
    saved.trackLastPlayback();
    // The online id has no stored video, so its tracker records nothing.
    factory.createTracker("online").trackLastPlayback();

    assertEquals(1, recorded.size());
    assertEquals("saved", recorded.get(0));
    assertNull(OfflineTrackerFactory.createDisabled().createTracker("saved"));
  }
}
