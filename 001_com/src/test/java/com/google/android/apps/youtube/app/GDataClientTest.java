/*
 * Exercises the app component's GData client against a VideoServer. Each test registers JSON
 * answers per path, issues requests that complete FutureVideo objects, and blocks on them with
 * VideoServer.await. It then checks both the parsed models and the logged request lines. The main
 * test must run in its fixed order. The watch-later page fills the cache that the later
 * single-video lookup reads, and the delete empties that cache, so the repeated page request
 * reaches the server again. The second test shows a 403 status arriving as the exception of the
 * failed future.
 */
package com.google.android.apps.youtube.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import com.google.android.apps.youtube.common.async.FutureVideo;
import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.core.async.GDataResponseException;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.identity.UserProfile;
import com.google.android.apps.youtube.datalib.legacy.model.Page;
import com.google.android.apps.youtube.datalib.legacy.model.Subscription;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.ExecutionException;

/** The GData client of the AppComponent asks the api_base_uri server and reads its answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class GDataClientTest {
  private VideoServer server;
  private GDataClient client;

  @Before
  public void setUp() throws Exception {
    server = new VideoServer();
    client = VideoServer.component().getGDataClient();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * The base URI the app is configured with. Answers that embed absolute links use it, so the
   * client follows those links back to this server.
   */
  private String base() {
    return VideoServer.component().getPreferences().getString("api_base_uri", null);
  }

  @Test
  public void profileSubscriptionsWatchLaterAndPlaylistAreRead() throws Exception {
    server.answer("/feeds/api/users/ann", "{\"data\": {\"username\": \"ann\","
        + " \"displayName\": \"Ann\", \"uploadCount\": 3}}");
    server.answer("/feeds/api/users/default/subscriptions", "{\"data\": {\"totalItems\": 1,"
        + " \"items\": [{\"type\": \"channel\", \"title\": \"Cats\"}]}}");
    server.answer("/feeds/api/users/default/watch_later", "{\"data\": {\"items\": ["
        + "{\"id\": \"e1\", \"video\": {\"id\": \"v1\", \"title\": \"One\", \"duration\": 61}}]}}");
    // A page of two entries from index 1 whose next link carries start-index=3. Only e2 has an
    // edit link, and the delete below uses it.
    server.answer("/feeds/api/playlists/p1", "{\"data\": {\"next\": \"" + base()
        + "feeds/api/playlists/p1?start-index=3\", \"items\": [{\"id\": \"e2\", \"edit\": \""
        + base() + "feeds/api/playlists/p1/e2\", \"video\": {\"id\": \"v2\"}}, {\"id\": \"e3\","
        + " \"video\": {\"id\": \"v3\"}}]}}");

    FutureVideo profile = FutureVideo.create();
    client.requestUserProfile(Uri.parse(base() + "feeds/api/users/ann"), profile);
    UserProfile user = (UserProfile) VideoServer.await(profile);
    assertEquals("Ann", user.displayUsername);
    assertEquals(3, user.uploadedCount);

    FutureVideo subscriptions = FutureVideo.create();
    client.getSubscriptionsFeed().request(new GDataRequest(
        Uri.parse(base() + "feeds/api/users/default/subscriptions")), subscriptions);
    Subscription cats = (Subscription) ((Page) VideoServer.await(subscriptions)).entries.get(0);
    assertEquals(Subscription.Type.CHANNEL, cats.type);
    assertEquals("Cats", cats.title);

    FutureVideo watchLater = FutureVideo.create();
    // Asks for 10 entries; the logged line below shows this becomes max-results=10 on the
    // watch_later path.
    client.requestWatchLaterVideos(10, watchLater);
    Video one = (Video) ((Page) VideoServer.await(watchLater)).entries.get(0);
    assertEquals("v1", one.id);
    assertEquals(61, one.duration);
    assertTrue(server.requests.contains("GET /feeds/api/users/default/watch_later?max-results=10"));
    // The page's videos are cached as entries: asking for one goes to no server.
    FutureVideo entry = FutureVideo.create();
    // Answered from the entries cached from the watch-later page, not from the server.
    client.requestVideo("v1", entry);
    assertEquals("One", ((Video) VideoServer.await(entry)).title);
    // No logged request mentions /videos/v1, so the title "One" can only have come from that
    // cache.
    assertTrue(server.requests.stream().noneMatch(r -> r.contains("/videos/v1")));

    FutureVideo playlist = FutureVideo.create();
    // The request factory builds the playlist request, and the watch-history feed's requester
    // sends it. The log shows the factory adds start-index=1 and max-results=25.
    client.getWatchHistoryFeed().request(
        client.getRequestFactory().playlistVideosRequest(Uri.parse(base() + "feeds/api/playlists/p1")),
        playlist);
    Page page = (Page) VideoServer.await(playlist);
    assertEquals(2, page.entries.size());
    // nextUri is parsed from the answer's next link, so it keeps that link's start-index of 3.
    assertEquals("3", page.nextUri.getQueryParameter("start-index"));
    assertTrue(server.requests.contains("GET /feeds/api/playlists/p1?start-index=1&max-results=25"));

    // An empty body with status 200 is what the delete of e2 receives.
    server.answer("/feeds/api/playlists/p1/e2", "");
    server.statuses.put("/feeds/api/playlists/p1/e2", 200);
    FutureVideo removed = FutureVideo.create();
    // The first entry is e2, the only one with an edit link. Its editUri is the path the DELETE is
    // sent to.
    client.removeItemByUri(((Video) page.entries.get(0)).editUri, removed);
    VideoServer.await(removed);
    assertTrue(server.requests.contains("DELETE /feeds/api/playlists/p1/e2"));
    // After a change the cached pages are gone: a page is asked of the server again.
    FutureVideo again = FutureVideo.create();
    client.requestWatchLaterVideos(10, again);
    VideoServer.await(again);
    // Two watch_later GETs: the one made before the delete and this one, made after the delete
    // emptied the cache.
    assertEquals(2, server.requests.stream()
        .filter(r -> r.startsWith("GET /feeds/api/users/default/watch_later")).count());
  }

  @Test
  public void aServerErrorReachesTheCallbackAsAnError() throws Exception {
    server.answer("/feeds/api/videos/gone", "{}");
    server.statuses.put("/feeds/api/videos/gone", 403);
    FutureVideo video = FutureVideo.create();
    client.requestVideo("gone", video);
    try {
      VideoServer.await(video);
      fail();
    } catch (ExecutionException e) {
      // The future's cause is a GDataResponseException that carries the status set for this path.
      assertEquals(403, ((GDataResponseException) e.getCause()).getStatusCode());
    }
  }
}
