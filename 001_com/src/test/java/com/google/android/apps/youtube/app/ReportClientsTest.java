/*
 * Checks against a loopback VideoServer that starting playback sends a tracking ping and ending it
 * sends a QoE stats request, and that a restored QoE client sends nothing more. setUp builds the
 * server before the test reads api_base_uri, because the server's constructor stores its own port
 * there and every client address here is built from that base. tearDown stops the server.
 * awaitRequests counts the server's recorded requests while idling the main looper, so work posted
 * there can run.
 */
package com.google.android.apps.youtube.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Looper;

import com.google.android.apps.youtube.core.client.PlaybackTrackingUrlPingClient;
import com.google.android.apps.youtube.core.client.QoeStatsClient;
import com.google.android.apps.youtube.core.client.SessionClient;
import com.google.android.apps.youtube.core.player.PlaybackClientManager;
import com.google.android.apps.youtube.datalib.innertube.model.TrackingUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** The ping, QoE and session clients of a played video report to the api_base_uri server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class ReportClientsTest {
  private VideoServer server;

  @Before
  public void setUp() throws Exception {
    server = new VideoServer();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * Polls at most 3000 times, 10 ms apart (about 30 s), idling the main looper each turn. The
   * assertion demands the exact count, so a surplus request fails it as well; its message lists
   * the requests recorded.
   */
  private void awaitRequests(int count) throws InterruptedException {
    for (int i = 0; i < 3000 && server.requests.size() < count; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertEquals(server.requests.toString(), count, server.requests.size());
  }

  @Test
  public void aPlayedVideoIsReported() throws Exception {
    AppComponent component = VideoServer.component();
    // VideoServer writes the base with a trailing slash, so "ptracking" and "api/stats/qoe" join
    // it directly.
    String base = component.getPreferences().getString("api_base_uri", null);

    PlaybackTrackingUrlPingClient ping = component.getPingClientFactory().createPingClient(
        Collections.singletonList(new TrackingUrl(Uri.parse(base + "ptracking?ev=start"))), "c1");
    QoeStatsClient qoe = component.getQoeStatsClientFactory().createQoeStatsClient(
        new TrackingUrl(Uri.parse(base + "api/stats/qoe")), "c1", "v1", false);
    qoe.setVideoItag(18);
    SessionClient session = component.getSessionClientFactory().createSessionClient("v1");
    PlaybackClientManager manager = new PlaybackClientManager();
    manager.startPlayback(Arrays.asList(ping, qoe, session));

    ping.start();
    awaitRequests(1);
    assertTrue(server.requests.get(0), server.requests.get(0)
        .matches("GET /ptracking\\?ev=start&cpn=c1&ver=[^&]+&cos=Android&.*"));

    // The QoE request is expected only once playback ends, not at start. Its fmt=18 comes from
    // setVideoItag above.
    manager.endPlayback();
    awaitRequests(2);
    assertTrue(server.requests.get(1), server.requests.get(1)
        .matches("GET /api/stats/qoe\\?cpn=c1&docid=v1&live=vod&fmt=18&st=[0-9.]+&cos=.*"));
    // A restored client that had already reported does not report again.
    component.getQoeStatsClientFactory().restoreQoeStatsClient(qoe.saveState()).end();
    // One playback is expected for v1, and a new client for v2 from the same factory is expected
    // to report two.
    assertEquals(1, session.getPlaybackCount());
    assertEquals(2, component.getSessionClientFactory().createSessionClient("v2")
        .getPlaybackCount());
    // Waits 100 ms before checking that no third request arrived, whether from the restored
    // client's end() or from a late one.
    Thread.sleep(100);
    assertEquals(2, server.requests.size());
  }
}
