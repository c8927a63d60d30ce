/*
 * Feed tests under Robolectric. Each builds the main tab activity, whose news_feed fragment loads
 * GraphQL pages from a local API server, and then checks one of: paging, pull to refresh, a failed
 * load, photos, mentions, link attachments, footer buttons, or time stamps. setUp points the
 * sandbox domain preference at the server, and tearDown waits for the after-UI init before
 * stopping it. The static helpers page and launchFeed build response bodies and are shared with
 * InlineVideoTest. pullDown, story and waitForRows drive and read the feed, polling the main
 * looper for up to 30 seconds.
 */
package com.facebook.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.feed.ui.attachments.angora.AngoraGenericAttachmentView;
import com.facebook.feed.ui.footer.FeedbackCustomPressStateButton;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.katana.AfterUiInitWaiter;
import com.facebook.katana.FbandroidApplication;
import com.facebook.katana.activity.FbMainTabActivity;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ufiservices.flyout.FlyoutFragment;
import com.facebook.ufiservices.util.LinkifyUtil;
import com.facebook.widget.images.UrlImage;

import com.google.common.collect.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = NewsFeedFragmentTest.FeedApplication.class)
public class NewsFeedFragmentTest {
  /** The program's Application; the test waits for its after-UI init set before it ends. */
  public static class FeedApplication extends FbandroidApplication {
    /**
     * Keeps all of the base application's modules and appends the waiter module after them, which
     * AfterUiInitWaiter.await in tearDown relies on.
     */
    @Override
    protected List<? extends Module> getModules() {
      return ImmutableList.<Module>builder().addAll(super.getModules())
          .add(new AfterUiInitWaiter.WaiterModule()).build();
    }
  }

  /**
   * A fresh server for each test, started in setUp and stopped in tearDown.
   */
  private ApiServerStandIn server;

  /**
   * Builds a news_feed response from story strings of the form id|actor|message, split on the bar.
   * Each becomes an edge whose cursor and node id are the id, with one User actor of id u.
   * page("s1", false, "s1|Ann|Hi") gives one edge and page_info with end_cursor s1 and
   * has_next_page false. Fields are inserted as is, so they must hold no bar and nothing JSON
   * would need escaped.
   */
  static String page(String endCursor, boolean hasNext, String... stories) {
    StringBuilder edges = new StringBuilder();
    for (String story : stories) {
      String[] f = story.split("\\|");
      // The separator is empty while edges is still empty, so commas go only between edges.
      edges.append(edges.length() == 0 ? "" : ",").append("{\"cursor\":\"").append(f[0])
          .append("\",\"node\":{\"__type__\":{\"name\":\"Story\"},\"id\":\"").append(f[0])
          .append("\",\"actors\":[{\"__type__\":{\"name\":\"User\"},\"id\":\"u\",\"name\":\"")
          .append(f[1])
          .append("\"}],\"message\":{\"text\":\"").append(f[2]).append("\"}}}");
    }
    // With no stories the edges array is empty but page_info is still written.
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
    // Index 0 holds s1 and index i-1 holds s(i) for i from 2 to 10; the page ends at s10 with a
    // next page.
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
    // Selecting the last row makes the feed ask for the next page. That request must carry the
    // last shown cursor s10 as after_home_story_param, and s11 lands at index 11.
    list.setSelection(feed.getAdapter().getCount() - 1);
    waitForRows(feed, 12);
    assertEquals("s11", story(feed, 11).id);
    // The last recorded request is the paging one, the most recent sent.
    String lastRequest = server.getRequests().get(server.getRequests().size() - 1);
    assertTrue(lastRequest, lastRequest.contains("\"after_home_story_param\":\"s10\""));
  }

  @Test
  public void aFailedLoadLeavesTheFeedEmptyAndTheNextPullLoadsIt() throws Exception {
    // The first load gets a 500 with an error body.
    server.answer("POST", "/graphql", 500, "{\"error\":{\"message\":\"down\",\"code\":1}}");
    FbMainTabActivity activity = Robolectric.buildActivity(FbMainTabActivity.class).setup().get();
    NewsFeedFragment feed = (NewsFeedFragment)
        activity.getTabFragmentManager().findFragmentByTag("news_feed");
    SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.findViewById(R.id.news_feed_refresh);
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
    // The failed load counts as finished once a request has reached the server and the spinner has
    // stopped; the assert ends the wait after 30 seconds.
    while (server.getRequests().isEmpty() || refresh.isRefreshing()) {
      assertTrue(System.nanoTime() < end);
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    // No rows after the failure; the next pull, now answered with a one-story page, must fill the
    // feed.
    assertEquals(0, feed.getAdapter().getCount());

    server.answer("POST", "/graphql", 200, page("s1", false, "s1|Ann|Back again"));
    pullDown(refresh);
    waitForRows(feed, 1);
  }

  /** The launch feed (a photo story, a mention, a link attachment) with its images on the stand-in. */
  static String launchFeed(ApiServerStandIn server) throws Exception {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // Width 4 is what the photo test reads back from the decoded bitmap.
    Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    server.answer("GET", "/p1.jpg", 200, png.toByteArray());
    return new String(NewsFeedFragmentTest.class.getClassLoader()
        .getResourceAsStream("launch/news_feed.json").readAllBytes(), StandardCharsets.UTF_8)
        .replace("127.0.0.1:1", server.getAuthority());
  }

  @Test
  public void rowsShowThePhotoTheMentionAsALinkAndTheLinkAttachment() throws Exception {
    // LinkifyUtil is made once a process, for the Application of the first test that asks.
    Field linkifyUtil = LinkifyUtil.class.getDeclaredField("linkifyUtilInstance");
    linkifyUtil.setAccessible(true);
    // A null target is how Field.set reaches a static field; setting it to null drops the instance
    // made for an earlier Application.
    linkifyUtil.set(null, null);
    server.answer("POST", "/graphql", 200, launchFeed(server));
    FbMainTabActivity activity = Robolectric.buildActivity(FbMainTabActivity.class).setup().get();
    NewsFeedFragment feed = (NewsFeedFragment)
        activity.getTabFragmentManager().findFragmentByTag("news_feed");
    waitForRows(feed, 3);
    UrlImage photo = (UrlImage) feed.getAdapter().getView(0, null, null)
        .findViewById(R.id.feed_story_photo);
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
    // The image loads asynchronously, so this polls until the ImageView holds a BitmapDrawable;
    // the cast below fails if it never arrives within 30 seconds.
    while (!(photo.getImageView().getDrawable() instanceof BitmapDrawable)
        && System.nanoTime() < end) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertEquals(4, ((BitmapDrawable) photo.getImageView().getDrawable()).getBitmap().getWidth());

    TextView message = (TextView) feed.getAdapter().getView(1, null, null)
        .findViewById(R.id.feed_story_message);
    Spanned text = (Spanned) message.getText();
    // The first clickable span in row 1's message must cover exactly the mentioned name.
    ClickableSpan mention = text.getSpans(0, text.length(), ClickableSpan.class)[0];
    assertEquals("Dee Ray", text.subSequence(text.getSpanStart(mention), text.getSpanEnd(mention))
        .toString());
    mention.onClick(message);
    // getNextStartedActivity returns the intent the span's click started: a profile URI for user
    // u4.
    Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("fb://profile/u4", opened.getDataString());

    AngoraGenericAttachmentView attachment = (AngoraGenericAttachmentView) feed.getAdapter()
        .getView(2, null, null).findViewById(R.id.feed_story_attachment);
    assertEquals(View.VISIBLE, attachment.getVisibility());
    assertEquals("Ten board games for a crowd",
        attachment.getBodyContainer().contentView.getAttachmentTitleText().getText().toString());
    // performClick returns true only when a click listener ran; that listener must start a view
    // intent for the attachment's URL.
    assertTrue(attachment.performClick());
    opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals("https://games.example/crowd", opened.getDataString());
  }

  @Test
  public void theFootersPressStateButtonsLikeCommentAndShare()
      throws Exception {
    // Writes the viewer's user id, token and display name before the activity is built.
    FbInjector.getInjector(RuntimeEnvironment.getApplication())
        .getInstance(FbSharedPreferences.class).edit().putString(AuthPrefKeys.USER_ID, "7")
        .putString(AuthPrefKeys.TOKEN, "t").putString(AuthPrefKeys.DISPLAY_NAME, "Viewer").commit();
    server.answer("POST", "/graphql", 200, launchFeed(server));
    // Answers the like request for f1 that the tap below sends.
    server.answer("POST", "/f1/likes", 200, "true");
    FbMainTabActivity activity = Robolectric.buildActivity(FbMainTabActivity.class).setup().get();
    NewsFeedFragment feed = (NewsFeedFragment)
        activity.getTabFragmentManager().findFragmentByTag("news_feed");
    waitForRows(feed, 3);
    View row = feed.getAdapter().getView(0, null, null);
    TextView counts = (TextView) row.findViewById(R.id.feed_feedback_counts);
    assertEquals("2 likes · 1 comments", counts.getText().toString());
    TextView info = (TextView) row.findViewById(R.id.feed_story_info);
    String infoLine = info.getText().toString();
    assertTrue(infoLine, infoLine.startsWith("via Ferry Cam near North Quay · ")
        && infoLine.endsWith(" Edited"));
    // A finger presses like (its pressed shade shows) and lifts a little above it: still a tap.
    FeedbackCustomPressStateButton like =
        (FeedbackCustomPressStateButton) row.findViewById(R.id.feed_feedback_like_button);
    // Measuring at 480 pixels wide and laying out gives the like button a real screen position,
    // which the touch coordinates below are built from.
    row.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
    row.layout(0, 0, 480, row.getMeasuredHeight());
    // The background's drawable at rest, compared after ACTION_DOWN to show the pressed state
    // changed it.
    Drawable atRest = like.getBackground().getCurrent();
    int[] at = new int[2];
    like.getLocationOnScreen(at);
    long t = SystemClock.uptimeMillis();
    like.dispatchTouchEvent(
        MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10, 0));
    assertTrue(like.isPressed());
    assertNotSame(atRest, like.getBackground().getCurrent());
    // The finger lifts at y - 4, 14 pixels above the down point and above the button's top edge,
    // yet this must still count as a tap.
    like.dispatchTouchEvent(
        MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 10, at[1] - 4, 0));
    // Rebinding the same row through getView refreshes its counts: likes go from 2 to 3 and the
    // button reads Liked (3).
    feed.getAdapter().getView(0, row, null);
    assertEquals("3 likes · 1 comments", counts.getText().toString());
    assertEquals("Liked (3)", like.getText().toString());
    // The liked story keeps its app (linked), place and edit history (linked).
    assertEquals(infoLine, info.getText().toString());
    // Two clickable spans remain in the info line: the app and the edit history.
    assertEquals(2,
        ((Spanned) info.getText()).getSpans(0, info.length(), ClickableSpan.class).length);
    // Let go, it springs past its size and back to rest, its shade gone.
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    assertEquals(1f, like.getScaleX(), 0f);
    assertFalse(like.isPressed());
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
    // contains matches whole entries, so the like request must be recorded as exactly this text;
    // this loop only sleeps and does not idle the looper.
    while (!server.getRequests().contains("POST /f1/likes") && System.nanoTime() < end) {
      Thread.sleep(20);
    }
    assertTrue(server.getRequests().toString(), server.getRequests().contains("POST /f1/likes"));

    View comment = row.findViewById(R.id.feed_feedback_comment_button);
    assertTrue(comment instanceof FeedbackCustomPressStateButton);
    // The comment button opens the flyout, which shows up under FlyoutFragment.TAG once the looper
    // runs.
    assertTrue(comment.performClick());
    ShadowLooper.idleMainLooper();
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(FlyoutFragment.TAG));

    View share = row.findViewById(R.id.feed_feedback_share_button);
    assertTrue(share instanceof FeedbackCustomPressStateButton);
    // Share starts an intent whose URI names story s1 as the shareable.
    assertTrue(share.performClick());
    assertEquals("fb://share?shareable=s1", Shadows.shadowOf(RuntimeEnvironment.getApplication())
        .getNextStartedActivity().getDataString());
  }

  @Test
  public void eachRowShowsItsInfoLineWithItsTimeInTheStreamStyle() throws Exception {
    // Creation times are in seconds: now - 10, now - 330 (5 minutes 30 seconds) and now - 108000
    // (30 hours). These are expected as Just now, 5 minutes ago, and a weekday with a short time.
    long now = System.currentTimeMillis() / 1000;
    long dayAgo = now - 30 * 3600;
    // Each replace adds creation_time right after a story's id; s4 also gets substory_count 2.
    String feedPage = page("s4", false, "s1|Ann|Seconds", "s2|Bo|Minutes", "s3|Cy|A day",
        "s4|Di|Grouped")
        .replace("\"id\":\"s1\"", "\"id\":\"s1\",\"creation_time\":" + (now - 10))
        .replace("\"id\":\"s2\"", "\"id\":\"s2\",\"creation_time\":" + (now - 330))
        .replace("\"id\":\"s3\"", "\"id\":\"s3\",\"creation_time\":" + dayAgo)
        .replace("\"id\":\"s4\"",
            "\"id\":\"s4\",\"creation_time\":" + now + ",\"substory_count\":2");
    server.answer("POST", "/graphql", 200, feedPage);
    FbMainTabActivity activity = Robolectric.buildActivity(FbMainTabActivity.class).setup().get();
    NewsFeedFragment feed = (NewsFeedFragment)
        activity.getTabFragmentManager().findFragmentByTag("news_feed");
    waitForRows(feed, 4);
    // The day-ago text follows the activity's locale: weekday pattern EE, then at, then the short
    // time; times times 1000 turns seconds into milliseconds.
    Locale locale = activity.getResources().getConfiguration().locale;
    // A story with substories (by the server's count alone) shows no info line of its own.
    String[] expected = {"Just now", "5 minutes ago",
        new SimpleDateFormat("EE", locale).format(dayAgo * 1000) + " at "
            + DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(dayAgo * 1000), ""};
    // Each row is bound fresh through getView, and its info text must equal the expected entry at
    // the same index.
    for (int i = 0; i < 4; i++) {
      assertEquals(expected[i], ((TextView) feed.getAdapter().getView(i, null, null)
          .findViewById(R.id.feed_story_info)).getText().toString());
    }
  }

  /**
   * A finger pulls the top of the list down and lets go: the spinner shows, and the layout tells
   * its listener when the spinner has settled (an animation the host does not run here).
   */
  private static void pullDown(SwipeRefreshLayout view) throws Exception {
    // Down at y 10, ten moves 60 pixels apart and 16 ms apart reaching y 610, then up at 610: a
    // 600-pixel drag down the middle of the view.
    long t = SystemClock.uptimeMillis();
    float x = view.getWidth() / 2f;
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
    for (int i = 1; i <= 10; i++) {
      view.dispatchTouchEvent(
          MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 10 + i * 60, 0));
    }
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 610, 0));
    assertTrue(view.isRefreshing());
    // The listener is read from the private field and called by hand, so the feed's refresh starts
    // without waiting for the spinner to settle.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
  }

  /**
   * Casts the item's feed unit to GraphQLStory; a unit of another type throws ClassCastException.
   */
  private static GraphQLStory story(NewsFeedFragment feed, int position) {
    return (GraphQLStory) feed.getAdapter().getItem(position).getFeedUnit();
  }

  /**
   * Stops once the count reaches rows, then asserts equality, so overshooting rows fails as well
   * as timing out short of it.
   */
  private static void waitForRows(NewsFeedFragment feed, int rows) throws InterruptedException {
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
    while (feed.getAdapter().getCount() < rows && System.nanoTime() < end) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertEquals(rows, feed.getAdapter().getCount());
  }
}
