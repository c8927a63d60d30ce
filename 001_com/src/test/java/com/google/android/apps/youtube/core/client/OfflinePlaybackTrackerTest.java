package com.google.android.apps.youtube.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.common.time.SystemClock;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;
import com.google.android.apps.youtube.datalib.legacy.model.OfflineMedia;
import com.google.android.apps.youtube.datalib.legacy.model.OfflineMediaStatus;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
    OfflineStoreInterface store = new OfflineStoreInterface() {
      public boolean isAvailable() {
        return true;
      }

      public boolean isReady() {
        return true;
      }

      public Video getVideo(String videoId) {
        return null;
      }

      public List getAdBreaks(String videoId) {
        return new ArrayList();
      }

      public OfflineMedia getOfflineVideo(String videoId) {
        return "saved".equals(videoId) ? new OfflineMedia(videoId, "t", null, true, 1, null, null,
            OfflineMediaStatus.COMPLETE, null, 1, 1, false) : null;
      }

      public void setLastPlaybackTimestamp(String videoId, long timestamp) {
        recorded.add(videoId);
      }

      public com.google.android.apps.youtube.datalib.legacy.model.PlaybackPair getPlaybackPair(
          String videoId) {
        return null;
      }

      public android.util.Pair getPlaylistAndVideos(String playlistId) {
        return null;
      }

      public com.google.android.apps.youtube.datalib.legacy.model.StreamSelection
          getStreamSelection(String videoId, long expiration) {
        return null;
      }
    };
    OfflineTrackerFactory factory = new OfflineTrackerFactory(store, new SystemClock());
    OfflinePlaybackTracker saved = factory.createTracker("saved");
    saved.trackLastPlayback();
    saved.trackLastPlayback();
    factory.createTracker("online").trackLastPlayback();

    assertEquals(1, recorded.size());
    assertEquals("saved", recorded.get(0));
    assertNull(OfflineTrackerFactory.createDisabled().createTracker("saved"));
  }
}
