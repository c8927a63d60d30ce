/*
 * Checks three models of saved videos: which streams a selection will serve and its byte totals,
 * when cached stream info expires, and what an offline media item reports for its status, progress
 * and state. The stream helper builds format streams from a proto with only the itag and content
 * length set.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.datalib.innertube.model.StreamInfo;
import com.google.android.apps.youtube.datalib.innertube.model.media.FormatStream;
import com.google.protos.youtube.api.media.FormatStreamProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** A saved video's streams: which are usable, how far the download is, and what the user sees. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class OfflineMediaTest {

  private static FormatStream stream(int itag, long length) {
    return new FormatStream(new FormatStreamProto().setItag(itag).setContentLength(length), "v1",
        60000L);
  }

  @Test
  public void onlyCompleteStreamsAreServed() {
    // The primary is built with true and 700 of 700 bytes read, the fallback with false and 100 of
    // 300.
    DownloadableStream primary = new DownloadableStream(stream(22, 700), true, 700);
    DownloadableStream fallback = new DownloadableStream(stream(18, 300), false, 100);
    StreamSelection selection = new StreamSelection(Arrays.asList(primary, fallback));

    assertSame(primary.getStream(), selection.getPrimaryFormatStream());
    // The fallback, built with false, is not served.
    assertNull(selection.getFallbackFormatStream());
    assertEquals(800, selection.getTotalBytesRead());
    // The totals count both streams whether or not they are served: 700 + 100 bytes read, and 700
    // + 300 bytes of content.
    assertEquals(1000, selection.getTotalContentLength());
  }

  @Test
  public void statusMessageFollowsCacheAndErrors() {
    Context context = RuntimeEnvironment.getApplication();
    long hourAgo = System.currentTimeMillis() - 3600000L;
    CachedStreamInfo expired = new CachedStreamInfoBuilder().setVideoId("v1")
        .setStreamInfo(new StreamInfo(true, null, "http://127.0.0.1/s", 60, false, false))
        .setFetchTime(hourAgo).buildCachedStreamInfo();
    assertTrue(expired.isExpired());
    // Expiration is the fetch time plus 60000 ms. An hour ago plus a minute is already past, so
    // the info is expired.
    assertEquals(hourAgo + 60000L, expired.getExpirationTime());

    OfflineMedia diskError = new OfflineMedia("v1", "t", null, false, 0, null, null,
        OfflineMediaStatus.DISK_WRITE_ERROR, null, 1, 3, true);
    assertEquals(context.getString(com.google.android.youtube.R.string.offline_status_disk_write_error),
        diskError.getStatusMessage(context));
    // 33 is 1 out of 3 as a whole percent, rounded down.
    assertEquals(33, diskError.getProgressPercent());
    assertTrue(diskError.canBeMadeOffline());

    OfflineMedia running = new OfflineMedia("v1", "t", null, false, 0, null, null,
        OfflineMediaStatus.ACTIVE, com.google.android.apps.youtube.datalib.model.transfer.Transfer.Status.RUNNING,
        0, 0, false);
    assertTrue(running.isRunning());
    // A running transfer cannot be made offline, while the item with a disk write error can.
    assertFalse(running.canBeMadeOffline());
  }
}
