/*
 * Runs the megaphone store, its event logger and its analytics logger end to end against a local
 * HTTP server, which setUp makes the app's sandbox domain. The first test follows one megaphone
 * through its life: a GraphQL fetch fills the store and notifies the location's listener, and a
 * repeated request makes no HTTP call. A dismissal then posts an event to the megaphone's cache-id
 * path, and invalidating empties the entry so the next request fetches again. The second test
 * reads the Robolectric log to check that a repeated impression is logged once and that a
 * dismissal is logged with its surface.
 */
package com.facebook.megaphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.graphql.model.GraphQLMegaphone;
import com.facebook.megaphone.analytics.MegaphoneAnalyticsLogger;
import com.facebook.megaphone.data.MegaphoneStore;
import com.facebook.megaphone.data.MegaphoneStore$MegaphoneUpdateListener;
import com.facebook.megaphone.logger.MegaphoneLogger;
import com.facebook.megaphone.model.MegaphoneWithLayout;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class MegaphoneTest {
  /**
   * Made new in setUp and stopped in tearDown, so canned answers and recorded requests never carry
   * over from one test to the next.
   */
  private ApiServerStandIn server;
  private FbInjector injector;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // Points the app's HTTP layer at the local server by storing the server's authority as the
    // sandbox domain; it is committed before any store or logger is asked for anything.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void megaphoneIsFetchedStoredUntilItExpiresAndItsDismissalLogged() throws Exception {
    // Canned answers are registered before the first request; the cache id c1 in the GraphQL body
    // also names the events path answered on the next line.
    server.answer("POST", "/graphql", 200, "{\"layout\":\"standard\",\"megaphone\":"
        + "{\"id\":\"m1\",\"cache_id\":\"c1\",\"title\":{\"text\":\"Find friends\"}}}");
    server.answer("POST", "/c1/events", 200, "true");
    MegaphoneStore store = MegaphoneStore.getInstance(injector);
    // Nothing is stored for the location before the first request.
    assertNull(store.getLayout(GraphQLMegaphoneLocation.NEWSFEED));
    // Counts listener calls, so each stage can check how many updates it caused: 1 after the
    // fetch, 2 after the invalidation.
    final AtomicInteger updates = new AtomicInteger();
    store.addListener(GraphQLMegaphoneLocation.NEWSFEED, new MegaphoneStore$MegaphoneUpdateListener() {
      @Override
      public void onMegaphoneUpdated() {
        updates.incrementAndGet();
      }
    });

    store.requestMegaphone(GraphQLMegaphoneLocation.NEWSFEED);
    // The store posts its listeners' call to the main thread once the fetched entry is in.
    for (int i = 0; i < 600 && updates.get() == 0; i++) {
      // Up to 600 rounds of 50 ms, about 30 seconds; each round drains the main looper so that a
      // posted listener call can run.
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
    }
    MegaphoneWithLayout shown = store.getLayout(GraphQLMegaphoneLocation.NEWSFEED);
    assertEquals("c1", shown.getMegaphone().cacheId);
    assertEquals("standard", shown.getLayout());
    assertEquals(1, updates.get());
    // The first recorded request is the fetch; it is URL-decoded so that the query name can be
    // matched as plain text.
    assertTrue(URLDecoder.decode(server.getRequests().get(0), "UTF-8")
        .contains("q=Query FetchMegaphone"));
    store.requestMegaphone(GraphQLMegaphoneLocation.NEWSFEED); // answered from the store

    // The dismissal is sent asynchronously, so the loop below waits until a second request has
    // been recorded.
    MegaphoneLogger.getInstance(injector).logMegaphone(shown.getMegaphone(), "dismiss");
    for (int i = 0; i < 600 && server.getRequests().size() < 2; i++) {
      Thread.sleep(50);
    }
    String logged = URLDecoder.decode(server.getRequests().get(1), "UTF-8");
    // The decoded request is passed as the assertion message, so it is shown when the check fails.
    assertTrue(logged, logged.startsWith("POST /c1/events") && logged.contains("event=dismiss"));

    // Invalidation also notifies listeners through the main looper, so the looper is idled before
    // the update count is read.
    store.invalidate(GraphQLMegaphoneLocation.NEWSFEED);
    ShadowLooper.idleMainLooper();
    assertFalse(store.hasLayout(GraphQLMegaphoneLocation.NEWSFEED));
    assertEquals(2, updates.get());

    // The emptied entry has expired: the next request fetches again.
    store.requestMegaphone(GraphQLMegaphoneLocation.NEWSFEED);
    for (int i = 0; i < 600 && !store.hasLayout(GraphQLMegaphoneLocation.NEWSFEED); i++) {
      Thread.sleep(50);
    }
    // Three requests in all: the first fetch, the dismissal event and this refetch, which shows
    // that the request answered from the store made no HTTP call.
    assertEquals(3, server.getRequests().size());
    assertTrue(store.hasLayout(GraphQLMegaphoneLocation.NEWSFEED));
  }

  @Test
  public void impressionsAreReportedOnceAndDismissalsGoToTheAnalyticsLog() {
    // No server answers are registered; this test looks only at what the analytics logger writes
    // under the analytics log tag.
    MegaphoneAnalyticsLogger logger = MegaphoneAnalyticsLogger.getInstance(injector);
    GraphQLMegaphone megaphone = new GraphQLMegaphone();
    // Cleared first so that log lines written during application start-up or by earlier calls are
    // not counted.
    ShadowLog.clear();
    logger.logImpression(megaphone, "feed");
    logger.logImpression(megaphone, "feed");
    logger.logDismissal(megaphone, "feed");

    List<String> events = new ArrayList<String>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("analytics")) {
      events.add(item.msg);
    }
    // Two entries from three calls: the second impression of the same megaphone is not logged
    // again.
    assertEquals(events.toString(), 2, events.size());
    assertTrue(events.get(0), events.get(0).contains("megaphone_impression"));
    assertTrue(events.get(1), events.get(1).contains("megaphone_dismissal")
        && events.get(1).contains("feed"));
  }
}
