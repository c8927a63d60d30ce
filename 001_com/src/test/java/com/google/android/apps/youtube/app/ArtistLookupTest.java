/*
 * Registers one artist answer on the local VideoServer and makes two lookups of the same address
 * through the component's AuthenticatedFetcher. It checks the parsed Artist fields and that only
 * the first lookup reached the server, logged as a single GET with the configured key appended.
 */
package com.google.android.apps.youtube.app;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.youtube.common.async.FutureVideo;
import com.google.android.apps.youtube.core.client.AuthenticatedFetcher;
import com.google.android.apps.youtube.datalib.legacy.model.Artist;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The authenticated fetcher looks an artist up on the server once, then from its cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class ArtistLookupTest {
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
  public void anArtistIsFetchedOnceAndThenAnsweredFromTheCache() throws Exception {
    server.answer("/artists/a1", "{\"id\": \"a1\", \"name\": \"The Band\","
        + " \"tape\": [{\"videoId\": \"v1\"}, {\"videoId\": \"v2\"}],"
        + " \"related\": [{\"id\": \"a2\", \"name\": \"Other\"}]}");
    AuthenticatedFetcher fetcher = VideoServer.component().getAuthenticatedFetcher();
    // The address is the configured API base with the relative path artists/a1 appended.
    String address = VideoServer.component().getConfig().getApiBaseUri() + "artists/a1";

    FutureVideo first = FutureVideo.create();
    fetcher.sendReport(address, first);
    // VideoServer.await blocks until the future is completed with the parsed result.
    Artist artist = (Artist) VideoServer.await(first);
    assertEquals("The Band", artist.name);
    // The tape keeps the order of the answer, so index 1 is the second entry, v2.
    assertEquals("v2", artist.artistTape.get(1).videoId);
    assertEquals("Other", artist.relatedArtists.get(0).name);

    FutureVideo second = FutureVideo.create();
    fetcher.sendReport(address, second);
    assertEquals("a1", ((Artist) VideoServer.await(second)).id);
    // The second lookup added no request, so it was answered without the server.
    assertEquals(1, server.requests.size());
    assertEquals("GET /artists/a1?key=YOUR_API_KEY", server.requests.get(0));
  }
}
