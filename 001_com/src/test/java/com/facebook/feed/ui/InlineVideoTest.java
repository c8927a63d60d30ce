/*
 * Runs the main tab activity against a local API server to check inline video in the news feed. A
 * tapped video story plays and logs video_start. Once the list scrolls past it, it pauses with an
 * occlusion reason. Removing a video story releases its player. Each test gets its feed page from
 * NewsFeedFragmentTest.page, with a video attachment spliced into the first story's JSON. events
 * reads the analytics log, and waitFor polls the main looper until a condition holds.
 */
package com.facebook.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.AfterUiInitWaiter;
import com.facebook.katana.activity.FbMainTabActivity;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.video.engine.VideoPlayer;
import com.facebook.video.engine.VideoPlayerManager$VideoManagerPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = NewsFeedFragmentTest.FeedApplication.class)
public class InlineVideoTest {
  /**
   * Registered with ShadowMediaPlayer in the first test and spliced into the pages as the video's
   * playable_url.
   */
  private static final String VIDEO_URL = "http://127.0.0.1:1/swim.mp4";

  private ApiServerStandIn server;

  @Before
  public void setUp() throws Exception {
    // The sandbox domain preference gets the server's authority before any activity is built, so
    // the feed's requests reach this server.
    server = new ApiServerStandIn().start();
    FbInjector.getInjector(RuntimeEnvironment.getApplication())
        .getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
  }

  @After
  public void tearDown() throws InterruptedException {
    // The server stops only after await returns, so the application's after-UI init work finishes
    // while the server still answers.
    AfterUiInitWaiter.await();
    server.stop();
  }

  @Test
  public void aTappedVideoPlaysInlineAndPausesWhenScrolledAway() throws Exception {
    // MediaInfo(30000, 0) gives this URL a 30000 ms duration and no preparation delay, so playback
    // can start right after the tap.
    ShadowMediaPlayer.addMediaInfo(
        DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(VIDEO_URL)),
        new ShadowMediaPlayer.MediaInfo(30000, 0));
    // Twelve stories: the video story at index 0, then s1 to s11, so selecting the last row moves
    // row 0 out of view.
    String[] stories = new String[12];
    stories[0] = "v|Ann|My swim";
    for (int i = 1; i < stories.length; i++) {
      stories[i] = "s" + i + "|Friend " + i + "|Story " + i;
    }
    // The replace puts an attachments array with a Video media node after the first story's
    // message, the only one whose text is My swim; the page ends at cursor s11 with no next page.
    String page = NewsFeedFragmentTest.page("s11", false, stories).replace(
        "\"message\":{\"text\":\"My swim\"}", "\"message\":{\"text\":\"My swim\"},"
            + "\"attachments\":[{\"media\":{\"__type__\":{\"name\":\"Video\"},\"id\":\"v1\","
            + "\"playable_url\":\"" + VIDEO_URL + "\"}}]");
    server.answer("POST", "/graphql", 200, page);
    FbMainTabActivity activity = Robolectric.buildActivity(FbMainTabActivity.class).setup().get();
    NewsFeedFragment feed = (NewsFeedFragment)
        activity.getTabFragmentManager().findFragmentByTag("news_feed");
    ListView list = (ListView) activity.findViewById(R.id.news_feed_list);
    // Needs both laid-out child rows, for getChildAt below, and all 12 adapter items.
    waitFor(() -> list.getChildCount() > 0 && feed.getAdapter().getCount() == 12);

    // The video story's row shows its player; a tap plays it.
    View video = list.getChildAt(0).findViewById(R.id.feed_story_video);
    assertEquals(View.VISIBLE, video.getVisibility());
    assertEquals(View.GONE,
        list.getChildAt(1).findViewById(R.id.feed_story_video).getVisibility());
    video.performClick();
    // The adapter holds the player for the item; the test polls it until it reports playing.
    VideoPlayer player = feed.getAdapter().getVideoPlayer(feed.getAdapter().getItem(0));
    waitFor(player::isPlaying);
    assertEquals(1, events("video_start").size());

    // Scrolled away, it pauses, and the pause says why.
    list.setSelection(11);
    waitFor(() -> !player.isPlaying());
    assertTrue(events("video_pause").get(0).contains("reason=newsfeed_occlusion"));
    assertFalse(player.isPlaying());
  }

  @Test
  public void aDeletedVideoStoryReleasesItsPlayer() throws Exception {
    // Two stories. For the video story, the replace swaps its message for cache_id cv and a Video
    // attachment; cv is the key removeStory takes below.
    server.answer("POST", "/graphql", 200, NewsFeedFragmentTest.page("s1", false, "v|Ann|My swim",
        "s1|Bob|Hi").replace("\"message\":{\"text\":\"My swim\"}", "\"cache_id\":\"cv\","
            + "\"attachments\":[{\"media\":{\"__type__\":{\"name\":\"Video\"},\"id\":\"v1\","
            + "\"playable_url\":\"" + VIDEO_URL + "\"}}]"));
    FbMainTabActivity activity = Robolectric.buildActivity(FbMainTabActivity.class).setup().get();
    NewsFeedAdapter adapter = ((NewsFeedFragment)
        activity.getTabFragmentManager().findFragmentByTag("news_feed")).getAdapter();
    // Waits until the adapter has made a player for the video item, since the cast below needs
    // one.
    waitFor(() -> adapter.getCount() == 2 && adapter.getVideoPlayer(adapter.getItem(0)) != null);
    VideoPlayerManager$VideoManagerPlayer player =
        (VideoPlayerManager$VideoManagerPlayer) adapter.getVideoPlayer(adapter.getItem(0));
    adapter.removeStory("cv");
    // hasPlayer turning false after removeStory shows the underlying player went with the story.
    assertFalse(player.hasPlayer());
  }

  /**
   * Keeps debug messages under the analytics tag that start with the name followed directly by an
   * opening brace. For example, video_pause{reason=...} matches video_pause, while a bare video
   * would not match it.
   */
  private static List<String> events(String name) {
    List<String> found = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("analytics")) {
      if (item.type == Log.DEBUG && item.msg.startsWith(name + "{")) {
        found.add(item.msg);
      }
    }
    return found;
  }

  /**
   * Polls every 20 ms for up to 30 seconds, idling the main looper each time so posted UI work
   * runs. The condition is checked once more at the end, so a deadline reached while still false
   * fails the test.
   */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
    while (!condition.getAsBoolean() && System.nanoTime() < end) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(condition.getAsBoolean());
  }
}
