/*
 * Checks that the app component's authenticated fetcher still reaches the server after two lookups
 * answered with 404. Each refused lookup is awaited until it throws ExecutionException. A third
 * lookup for a known artist must then complete and appear in the request log. Two refusals match
 * the two connections per server named in the class comment, so error answers that held on to
 * their connections would leave none for the final lookup.
 */
package com.google.android.apps.youtube.app;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.apps.youtube.common.async.FutureVideo;
import com.google.android.apps.youtube.core.client.AuthenticatedFetcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.ExecutionException;

/** Error answers let their connection go: the app's client keeps two per server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class ErrorAnswersTest {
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
  public void lookupsAfterTwoRefusedOnesStillReachTheServer() throws Exception {
    server.answer("/artists/a1", "{\"id\": \"a1\", \"name\": \"The Band\"}");
    AuthenticatedFetcher fetcher = VideoServer.component().getAuthenticatedFetcher();
    // Appending "artists/" relies on the configured API base ending with a slash.
    String base = VideoServer.component().getConfig().getApiBaseUri() + "artists/";
    for (String id : new String[] {"x1", "x2"}) {
      server.answer("/artists/" + id, "{\"error\": \"no such artist\"}");
      // The per-path status turns the JSON body into an error answer, with 404 in place of the
      // default.
      server.statuses.put("/artists/" + id, 404);
      FutureVideo refused = FutureVideo.create();
      fetcher.sendReport(base + id, refused);
      try {
        // Blocks until the future completes. A failure surfaces as ExecutionException; if the
        // lookup succeeds instead, fail() ends the test.
        VideoServer.await(refused);
        fail();
      } catch (ExecutionException expected) {
      }
    }
    FutureVideo found = FutureVideo.create();
    fetcher.sendReport(base + "a1", found);
    VideoServer.await(found);
    // startsWith allows for any query string the fetcher appends. The log is the message if no
    // match is found.
    assertTrue(server.requests.toString(),
        server.requests.stream().anyMatch(r -> r.startsWith("GET /artists/a1")));
  }
}
