/*
 * Drives SubtitleClient against VideoServer in two rounds on the same /timedtext path: first a
 * track list, then one track's transcript. The server picks a body by path alone, so the second
 * answer replaces the first. That means each round's request must finish before the next answer is
 * set. Results arrive through a FutureVideo and are read with VideoServer.await.
 */
package com.google.android.apps.youtube.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.youtube.common.async.FutureVideo;
import com.google.android.apps.youtube.core.client.SubtitleClient;
import com.google.android.apps.youtube.datalib.legacy.model.SubtitleTrack;
import com.google.android.apps.youtube.datalib.legacy.model.Subtitles;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The subtitle client lists a video's tracks and reads one track's text from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class SubtitlesTest {
  private VideoServer server;

  @Before
  public void setUp() throws Exception {
    server = new VideoServer();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void theTracksOfAVideoAreListedAndOneIsRead() throws Exception {
    // The second track has no name attribute, yet both tracks are expected in the list.
    server.answer("/timedtext", "<?xml version=\"1.0\"?><transcript_list>"
        + "<track lang_code=\"en\" name=\"English\"/><track lang_code=\"de\"/></transcript_list>");
    SubtitleClient client = VideoServer.component().getSubtitleClient();
    FutureVideo tracks = FutureVideo.create();
    client.requestSubtitleTracks("v1", tracks);
    // The cast is unchecked because await returns Object.
    List<SubtitleTrack> list = (List<SubtitleTrack>) VideoServer.await(tracks);
    assertEquals(2, list.size());
    // Each parsed track is expected to carry the video id it was requested for, not just its
    // language.
    assertEquals("v1", list.get(1).videoId);
    assertEquals("de", list.get(1).languageCode);
    assertTrue(server.requests.contains("GET /timedtext?type=list&v=v1"));

    server.answer("/timedtext", "<transcript><text start=\"1.5\" dur=\"2\">Hello</text>"
        + "<text start=\"4\" dur=\"1.25\">there</text></transcript>");
    FutureVideo text = FutureVideo.create();
    client.requestSubtitles(list.get(0), text);
    Subtitles subtitles = (Subtitles) VideoServer.await(text);
    assertEquals(2, subtitles.lines.size());
    // Seconds in the XML become milliseconds: start "1.5" gives 1500, and dur "1.25" gives 1250.
    assertEquals(1500, subtitles.lines.get(0).startMillis);
    assertEquals("there", subtitles.lines.get(1).text);
    assertEquals(1250, subtitles.lines.get(1).durationMillis);
    // The query is built from the chosen track (list.get(0)), so it carries its video id v1 and
    // its language en.
    assertTrue(server.requests.contains("GET /timedtext?v=v1&lang=en"));
  }
}
