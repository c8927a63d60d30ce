/*
 * Follows notifications from the server into the app. A fetch operation fills the story cache, and
 * a mark-seen operation posts to the server and changes what the content provider returns. A list
 * view then shows the cached titles. Each test points the sandbox domain at a new local server,
 * which records requests in order and answers them from canned bodies. The second test checks that
 * a rejected mark-seen fails the operation and leaves the cache alone; the third writes an
 * experiment into the experiment store and reads the vibrate config back through the experiment
 * controller.
 */
package com.facebook.notifications.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.cache.QuickExperimentMemoryCacheImpl;
import com.facebook.abtest.qe.data.QuickExperimentInfo;
import com.facebook.abtest.qe.db.DataSource;
import com.facebook.abtest.qe.db.WriteExperimentsHandler;
import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.notifications.abtest.NotificationsVibrateExperiment;
import com.facebook.notifications.abtest.NotificationsVibrateExperiment$Config;
import com.facebook.notifications.provider.GraphQLNotificationsContentProviderHelper;
import com.facebook.notifications.server.OperationTypes;
import com.facebook.notifications.widget.NotificationsListView;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class NotificationsFetchTest {
  private ApiServerStandIn server;
  private FbInjector injector;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * Builds one story edge in the GraphQL response shape, with cursor c-<id>, the id also used as
   * the cache id, and an unseen, unread state; titles are inserted as given, without JSON
   * escaping.
   */
  private static String story(String id, long time, String title) {
    return "{\"cursor\":\"c-" + id + "\",\"is_highlighted\":false,\"node\":{\"id\":\"" + id
        + "\",\"cache_id\":\"" + id + "\",\"creation_time\":" + time
        + ",\"seen_state\":\"UNSEEN_AND_UNREAD\",\"title\":{\"text\":\"" + title + "\"}}}";
  }

  @Test
  public void fetchedStoriesAreKeptNewestFirstReadBackAndListed() throws Exception {
    // Three stories, given out of order by creation time: 100, 300 and 200.
    server.answer("POST", "/graphql", 200, "{\"viewer\":{\"notification_stories\":{\"edges\":["
        + story("a", 100, "Ann liked your photo") + "," + story("b", 300, "Bo commented") + ","
        + story("c", 200, "Cy tagged you") + "]}}}");
    BlueServiceOperationFactory operations = injector.getInstance(BlueServiceOperationFactory.class);
    // The fetch runs as a service operation; waiting on its future for up to 10 seconds makes sure
    // the cache is filled before it is read.
    operations.newOperation(OperationTypes.FETCH_NOTIFICATIONS, new Bundle()).start()
        .get(10, TimeUnit.SECONDS);
    assertTrue(URLDecoder.decode(server.getRequests().get(0), "UTF-8")
        .contains("Query NotificationStoriesQuery"));

    GraphQLNotificationsContentProviderHelper helper =
        injector.getInstance(GraphQLNotificationsContentProviderHelper.class);
    List<String> cached = new ArrayList<String>();
    for (GraphQLNotificationStoriesEdge edge : helper.getStoryCache().getSortedValues()) {
      cached.add(edge.node.cacheId);
    }
    // Newest first: b at 300, c at 200, a at 100.
    assertEquals(Lists.newArrayList("b", "c", "a"), cached);

    // Mark-seen posts the ids to the notifications endpoint, and here the answer is true; the
    // second test answers false and expects the operation to fail.
    server.answer("POST", "/me/notifications", 200, "true");
    Bundle seen = new Bundle();
    seen.putStringArrayList(NotificationsServiceHandler.NOTIFICATION_IDS, Lists.newArrayList("c"));
    operations.newOperation(OperationTypes.MARK_NOTIFICATIONS_SEEN, seen).start()
        .get(10, TimeUnit.SECONDS);
    // The second recorded request is the mark-seen call, and its form carries the ids.
    assertTrue(URLDecoder.decode(server.getRequests().get(1), "UTF-8")
        .contains("notification_ids=c"));

    // The test expects the provider's rows in the cache's newest-first order, so position 1 holds
    // c.
    Cursor rows = helper.queryStories();
    rows.moveToPosition(1);
    GraphQLNotificationStoriesEdge readBack = helper.getStoryCache().getFromCursor(rows);
    assertEquals("c", readBack.node.cacheId);
    assertEquals("c-c", readBack.cursor);
    // A story marked seen through the service reads back as seen but unread, not as seen and read.
    assertEquals(GraphQLStorySeenState.SEEN_BUT_UNREAD, readBack.node.seenState);
    rows.close();

    // An activity that has been created, started and resumed gives the list view its context.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    NotificationsListView list = new NotificationsListView(activity, null);
    // Pending main-looper work is run before the adapter is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(3, list.getAdapter().getCount());
    // Items are the story titles in the cache's order: b first and a last.
    assertEquals("Bo commented", list.getAdapter().getItem(0));
    assertEquals("Ann liked your photo", list.getAdapter().getItem(2));
  }

  @Test
  public void aStoryTheServerDidNotMarkSeenStaysUnseen() throws Exception {
    // Only story a is fetched, so the cache holds one unseen story before the mark-seen.
    server.answer("POST", "/graphql", 200, "{\"viewer\":{\"notification_stories\":{\"edges\":["
        + story("a", 100, "Ann liked your photo") + "]}}}");
    BlueServiceOperationFactory operations = injector.getInstance(BlueServiceOperationFactory.class);
    operations.newOperation(OperationTypes.FETCH_NOTIFICATIONS, new Bundle()).start()
        .get(10, TimeUnit.SECONDS);
    // With the server answering false, the operation fails, and the failure comes out of the
    // future as an ExecutionException.
    server.answer("POST", "/me/notifications", 200, "false");
    Bundle seen = new Bundle();
    seen.putStringArrayList(NotificationsServiceHandler.NOTIFICATION_IDS, Lists.newArrayList("a"));
    try {
      operations.newOperation(OperationTypes.MARK_NOTIFICATIONS_SEEN, seen).start()
          .get(10, TimeUnit.SECONDS);
      fail("the server did not mark it seen");
    } catch (ExecutionException expected) {
    }
    // The failed operation leaves the cached seen state untouched.
    assertEquals(GraphQLStorySeenState.UNSEEN_AND_UNREAD, injector.getInstance(
        GraphQLNotificationsContentProviderHelper.class).getStoryCache().get("a").node.seenState);
  }

  @Test
  public void aNewNotificationVibratesAsTheModulesExperimentSays() throws Exception {
    // Stores a logged-in user, id 7 with a token, before experiments are written and read.
    injector.getInstance(FbSharedPreferences.class).edit().putString(AuthPrefKeys.USER_ID, "7")
        .putString(AuthPrefKeys.TOKEN, "t").putLong(AuthPrefKeys.TOKEN_EXPIRES, 0L).commit();
    // Writes the experiment named fb4a_vibrate as coming from the server, with the same enable and
    // pattern values as the config test.
    WriteExperimentsHandler.getInstance(injector).writeExperiment(new QuickExperimentInfo.Builder()
        .setExperimentId("1").setExperimentName("fb4a_vibrate").setHash("h1")
        .setInExperiment(true).setExperimentSource("server").setLastModifiedTimeMillis(1L)
        .setCustomContent(ImmutableMap.of("enable", "true", "pattern", "0|100|50|100")).build(),
        DataSource.FROM_SERVER);
    // Initializes the experiment memory cache on another thread; get blocks until initialization
    // has finished, so the written experiment is loaded before the controller is asked.
    Executors.newSingleThreadExecutor().submit(
        () -> QuickExperimentMemoryCacheImpl.getInstance(injector).getInitializer().initialize())
        .get();
    NotificationsVibrateExperiment$Config config = (NotificationsVibrateExperiment$Config)
        injector.getInstance(QuickExperimentController.class)
            .getConfig(NotificationsVibrateExperiment.getInstance(injector));
    // The controller's config matches the custom content written above.
    assertTrue(config.enabled);
    assertArrayEquals(new long[] {0, 100, 50, 100}, config.pattern);
  }
}
