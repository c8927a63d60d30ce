package com.facebook.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.katana.AfterUiInitWaiter;
import com.facebook.katana.FbandroidApplication;
import com.facebook.katana.activity.FbMainTabActivity;
import com.facebook.prefs.shared.FbSharedPreferences;

import com.google.common.collect.ImmutableList;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = NewsFeedFragmentTest.FeedApplication.class)
public class NewsFeedFragmentTest {
  /** The program's Application; the test waits for its after-UI init set before it ends. */
  public static class FeedApplication extends FbandroidApplication {
    @Override
    protected List<? extends Module> getModules() {
      return ImmutableList.<Module>builder().addAll(super.getModules())
          .add(new AfterUiInitWaiter.WaiterModule()).build();
    }
  }

  private ApiServerStandIn server;

  static String page(String endCursor, boolean hasNext, String... stories) {
    StringBuilder edges = new StringBuilder();
    for (String story : stories) {
      String[] f = story.split("\\|");
      edges.append(edges.length() == 0 ? "" : ",").append("{\"cursor\":\"").append(f[0])
          .append("\",\"node\":{\"__type__\":{\"name\":\"Story\"},\"id\":\"").append(f[0])
          .append("\",\"actors\":[{\"id\":\"u\",\"name\":\"").append(f[1])
          .append("\"}],\"message\":{\"text\":\"").append(f[2]).append("\"}}}");
    }
    return "{\"viewer\":{\"news_feed\":{\"edges\":[" + edges + "],\"page_info\":{\"end_cursor\":\""
        + endCursor + "\",\"has_next_page\":" + hasNext + "}}}}";
  }

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    FbInjector.getInjector(RuntimeEnvironment.getApplication())
        .getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
  }

  @After
  public void tearDown() throws InterruptedException {
    AfterUiInitWaiter.await();
    server.stop();
  }

  @Test
  public void launcherShowsTheFeedThenPullLoadsNewerOnTopAndTheEndLoadsTheNextPage()
      throws Exception {
    String[] firstPage = new String[10];
    firstPage[0] = "s1|Ann|Hello from the lake";
    for (int i = 2; i <= 10; i++) {
      firstPage[i - 1] = "s" + i + "|Friend " + i + "|Story " + i;
    }
    server.answer("POST", "/graphql", 200, page("s10", true, firstPage));
    FbMainTabActivity activity = Robolectric.buildActivity(FbMainTabActivity.class).setup().get();
    NewsFeedFragment feed = (NewsFeedFragment)
        activity.getTabFragmentManager().findFragmentByTag("news_feed");
    waitForRows(feed, 10);
    View first = feed.getAdapter().getView(0, null, null);
    assertEquals("Ann", ((TextView) first.findViewById(R.id.feed_story_actor)).getText().toString());
    assertEquals("Hello from the lake",
        ((TextView) first.findViewById(R.id.feed_story_message)).getText().toString());

    // Pull to refresh: a newer story comes on top, the shown ones stay below.
    server.answer("POST", "/graphql", 200, page("s1", true, "s0|Cy|Just now", "s1|Ann|Hello from the lake"));
    pullDown((SwipeRefreshLayout) activity.findViewById(R.id.news_feed_refresh));
    waitForRows(feed, 11);
    assertEquals("s0", story(feed, 0).id);
    assertEquals("s1", story(feed, 1).id);
    assertEquals("s10", story(feed, 10).id);

    // The end of the list: the page after the last one shown.
    server.answer("POST", "/graphql", 200, page("s11", false, "s11|Dee|Older news"));
    NewsFeedListView list = (NewsFeedListView) activity.findViewById(R.id.news_feed_list);
    list.setSelection(feed.getAdapter().getCount() - 1);
    waitForRows(feed, 12);
    assertEquals("s11", story(feed, 11).id);
    String lastRequest = server.getRequests().get(server.getRequests().size() - 1);
    assertTrue(lastRequest, lastRequest.contains("\"after_home_story_param\":\"s10\""));
  }

  @Test
  public void aFailedLoadLeavesTheFeedEmptyAndTheNextPullLoadsIt() throws Exception {
    server.answer("POST", "/graphql", 500, "{\"error\":{\"message\":\"down\",\"code\":1}}");
    FbMainTabActivity activity = Robolectric.buildActivity(FbMainTabActivity.class).setup().get();
    NewsFeedFragment feed = (NewsFeedFragment)
        activity.getTabFragmentManager().findFragmentByTag("news_feed");
    SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.findViewById(R.id.news_feed_refresh);
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
    while (server.getRequests().isEmpty() || refresh.isRefreshing()) {
      assertTrue(System.nanoTime() < end);
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertEquals(0, feed.getAdapter().getCount());

    server.answer("POST", "/graphql", 200, page("s1", false, "s1|Ann|Back again"));
    pullDown(refresh);
    waitForRows(feed, 1);
  }

  /**
   * A finger pulls the top of the list down and lets go: the spinner shows, and the layout tells
   * its listener when the spinner has settled (an animation the host does not run here).
   */
  private static void pullDown(SwipeRefreshLayout view) throws Exception {
    long t = SystemClock.uptimeMillis();
    float x = view.getWidth() / 2f;
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
    for (int i = 1; i <= 10; i++) {
      view.dispatchTouchEvent(
          MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 10 + i * 60, 0));
    }
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 610, 0));
    assertTrue(view.isRefreshing());
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
  }

  private static GraphQLStory story(NewsFeedFragment feed, int position) {
    return (GraphQLStory) feed.getAdapter().getItem(position).getFeedUnit();
  }

  private static void waitForRows(NewsFeedFragment feed, int rows) throws InterruptedException {
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
    while (feed.getAdapter().getCount() < rows && System.nanoTime() < end) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertEquals(rows, feed.getAdapter().getCount());
  }
}
