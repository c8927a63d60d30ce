/*
 * Drives the photo consumption gallery from the launcher's news feed. The server serves one story
 * with two photos, the test taps its first photo, and the tests check paging, closing by tap and
 * by back key, likes and unlikes sent to the server, and the comment flyout's loading and posting.
 * The Application subclass adds AfterUiInitWaiter's module, so tearDown can wait for the after-UI
 * init before stopping the server. openGallery scripts the feed and the first image and then opens
 * the gallery. awaitUi and awaitRequest poll while idling the main looper, and withText, tap and
 * swipeLeft find views and send touch gestures.
 */
package com.facebook.photos.consumptiongallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.katana.AfterUiInitWaiter;
import com.facebook.katana.FbandroidApplication;
import com.facebook.katana.activity.FbMainTabActivity;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ufiservices.flyout.FlyoutFragment;
import com.facebook.widget.images.UrlImage;
import com.google.common.collect.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = ConsumptionGalleryTest.GalleryApplication.class)
public class ConsumptionGalleryTest {
  /** The program's Application; the test waits for its after-UI init set before it ends. */
  public static class GalleryApplication extends FbandroidApplication {
    /**
     * The waiter module is appended after all of the parent's modules, and the parent's list is
     * otherwise kept as it is.
     */
    @Override
    protected List<? extends Module> getModules() {
      return ImmutableList.<Module>builder().addAll(super.getModules())
          .add(new AfterUiInitWaiter.WaiterModule()).build();
    }
  }

  /**
   * One story with two photo attachments. Only photo 101 has feedback, with 3 likers and 2
   * comments, which yields the label "3 likes · 2 comments". openGallery replaces SERVER with the
   * server's authority so the image URIs point at that server.
   */
  private static final String FEED = "{\"viewer\":{\"news_feed\":{\"edges\":[{\"cursor\":\"s1\","
      + "\"node\":{\"__type__\":{\"name\":\"Story\"},\"id\":\"s1\",\"actors\":[{\"__type__\":{\"name\":\"User\"},\"id\":\"u1\","
      + "\"name\":\"Ann Lake\"}],\"message\":{\"text\":\"Two from the lake\"},\"attachments\":["
      + "{\"media\":{\"__type__\":{\"name\":\"Photo\"},\"id\":\"101\","
      + "\"image\":{\"uri\":\"http://SERVER/101.png\"},\"feedback\":{"
      + "\"id\":\"pf101\",\"can_viewer_comment\":true,\"likers\":{\"count\":3},"
      + "\"comments\":{\"count\":2}}}},"
      + "{\"media\":{\"__type__\":{\"name\":\"Photo\"},\"id\":\"102\","
      + "\"image\":{\"uri\":\"http://SERVER/102.png\"}}}]}}],"
      + "\"page_info\":{\"end_cursor\":\"s1\",\"has_next_page\":false}}}}";

  /**
   * The flyout's feedback for pf101: a likers count of 5 with two named nodes, and two comments
   * ordered by created_time. Once it loads, the gallery's label becomes "5 likes · 2 comments".
   */
  private static final String FLYOUT = "{\"id\":\"pf101\",\"can_viewer_comment\":true,"
      + "\"likers\":{\"count\":5,\"nodes\":[{\"id\":\"u2\",\"name\":\"Bo Park\"},"
      + "{\"id\":\"u3\",\"name\":\"Cy Dale\"}]},\"comments\":{\"count\":2,\"nodes\":["
      + "{\"id\":\"c1\",\"created_time\":10,\"body\":{\"text\":\"Lovely\"},"
      + "\"author\":{\"id\":\"u2\",\"name\":\"Bo Park\"}},{\"id\":\"c2\",\"created_time\":20,"
      + "\"body\":{\"text\":\"Where?\"},\"author\":{\"id\":\"u3\",\"name\":\"Cy Dale\"}}]}}";

  private ApiServerStandIn server;
  /**
   * The feed story's photo view, set by openGallery. Later taps reopen the gallery from it, and
   * its visibility is checked after the gallery closes.
   */
  private View photo;
  /** The stand-in's requests that a test has seen. */
  private int seen;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    FbInjector.getInjector(RuntimeEnvironment.getApplication())
        .getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
  }

  @After
  public void tearDown() throws InterruptedException {
    // Waits for the after-UI init first, so it ends before the server stops.
    AfterUiInitWaiter.await();
    server.stop();
  }

  /** Starts the launcher on the feed and taps its story's photo: the gallery opens. */
  private FbMainTabActivity openGallery() throws Exception {
    // The feed answer is scripted before the activity starts. Only 101.png gets an image answer;
    // nothing is scripted for 102.png.
    server.answer("POST", "/graphql", 200, FEED.replace("SERVER", server.getAuthority()));
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // A 4x3 ARGB bitmap compressed to PNG gives the image request real bytes to decode.
    Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    server.answer("GET", "/101.png", 200, png.toByteArray());
    FbMainTabActivity activity = Robolectric.buildActivity(FbMainTabActivity.class).setup().get();
    ListView list = (ListView) activity.findViewById(R.id.news_feed_list);
    // Waits up to 30 seconds of real time for the feed list's first row, idling the main looper
    // every 20 ms.
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
    while (list.getChildCount() == 0 && System.nanoTime() < end) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    // Row 0 is the single story. performClick returns true only when a click listener was set and
    // ran.
    photo = list.getChildAt(0).findViewById(R.id.feed_story_photo);
    assertTrue(photo.performClick());
    // Runs the main-looper tasks due within the next second.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    return activity;
  }

  @Test
  public void tappingAStorysPhotoOpensTheGalleryThereASwipeShowsTheNextAndATapCloses()
      throws Exception {
    FbMainTabActivity activity = openGallery();
    View gallery = activity.findViewById(R.id.consumption_gallery);
    assertNotNull("the gallery opened", gallery);
    TextView position = (TextView) activity.findViewById(R.id.consumption_gallery_position);
    // The position text is one-based: the first of the story's two photos.
    assertEquals("1 of 2", position.getText().toString());
    // The page shows the photo's image; the second's is missing: its placeholder stays.
    ImageView image = ((UrlImage) ((ViewGroup) gallery).getChildAt(0)).getImageView();
    awaitUi(() -> image.getDrawable() instanceof BitmapDrawable);

    swipeLeft(gallery);
    assertEquals("2 of 2", position.getText().toString());
    // The second photo's image is requested once the swipe has turned the page.
    awaitRequest("GET /102.png");
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // The test expects the ImageView taken before the swipe to hold a GradientDrawable now, since
    // 102.png gets no image.
    assertTrue(image.getDrawable() instanceof GradientDrawable);

    tap(gallery);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertNull("the gallery closed", activity.findViewById(R.id.consumption_gallery));
    // Closing the gallery leaves the feed's photo view visible.
    assertEquals(View.VISIBLE, photo.getVisibility());

    // Opened again, the back key closes the gallery, not the screen.
    assertTrue(photo.performClick());
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertNotNull(activity.findViewById(R.id.consumption_gallery));
    // A full back press is sent, down and then up. After it the gallery view is gone and the
    // activity is not finishing.
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertNull(activity.findViewById(R.id.consumption_gallery));
    assertFalse(activity.isFinishing());
  }

  @Test
  public void aLikeAndAnUnlikeReachTheServerTheCountFollowsAndARefusedLikeChangesNothingMore()
      throws Exception {
    View gallery = openGallery().findViewById(R.id.consumption_gallery);
    // withText returns null unless a shown TextView has exactly this text, so assertNotNull checks
    // that the label is on screen.
    assertNotNull(withText(gallery, "3 likes · 2 comments"));
    server.answer("POST", "/101/likes", 200, "true");
    assertTrue(withText(gallery, "Like").performClick());
    // The count reads 4 right after the click, before the like request has been awaited.
    assertNotNull(withText(gallery, "4 likes · 2 comments"));
    awaitRequest("POST /101/likes");
    assertTrue(withText(gallery, "Unlike").performClick());
    assertNotNull(withText(gallery, "3 likes · 2 comments"));
    // The unlike is expected as a POST to the same path carrying method=delete.
    awaitRequest("POST /101/likes method=delete");

    // Status 200 again, but the body is now a JSON error object.
    server.answer("POST", "/101/likes", 200, "{\"error\":{\"code\":100,\"message\":\"No\"}}");
    assertTrue(withText(gallery, "Like").performClick());
    awaitRequest("POST /101/likes");
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // After the refused like has been sent and a second of looper time has passed, the count stays
    // at 4 and the button still reads Unlike, as they were set at the click.
    assertNotNull(withText(gallery, "4 likes · 2 comments"));
    assertNotNull(withText(gallery, "Unlike"));
  }

  @Test
  public void theCommentButtonOpensTheFlyoutWithCommentsAndLikersWhereANewCommentIsPosted()
      throws Exception {
    FbMainTabActivity activity = openGallery();
    View gallery = activity.findViewById(R.id.consumption_gallery);
    // The flyout's query answer is scripted before Comment is clicked.
    server.answer("POST", "/graphql", 200, FLYOUT);
    assertTrue(withText(gallery, "Comment").performClick());
    ShadowLooper.idleMainLooper();
    View flyout = ((FlyoutFragment) activity.getSupportFragmentManager()
        .findFragmentByTag(FlyoutFragment.TAG)).getView();
    ListView comments = (ListView) flyout.findViewById(R.id.flyout_comments);
    TextView likers = (TextView) flyout.findViewById(R.id.flyout_likers);
    // Waits until both comments and the likers line have loaded.
    awaitUi(() -> comments.getCount() == 2 && likers.length() > 0);
    assertEquals("Bo Park: Lovely", comments.getItemAtPosition(0));
    assertEquals("Cy Dale: Where?", comments.getItemAtPosition(1));
    assertEquals("Liked by Bo Park, Cy Dale", likers.getText().toString());
    // The gallery's label now uses the flyout's counts: 5 likers and 2 comments.
    assertNotNull("the gallery took the flyout's counts", withText(gallery, "5 likes · 2 comments"));

    server.answer("POST", "/101/comments", 200, "{\"id\":\"c3\"}");
    TextView text = (TextView) flyout.findViewById(R.id.flyout_comment_text);
    // A blank comment is posted first. The count below expects a single comment request, so
    // whitespace-only text must not be sent.
    text.setText("  ");
    assertTrue(flyout.findViewById(R.id.flyout_post).performClick());
    text.setText("Nice one");
    assertTrue(flyout.findViewById(R.id.flyout_post).performClick());
    // The recorded request carries the typed text as its message.
    awaitRequest("POST /101/comments message=Nice one");
    awaitUi(() -> comments.getCount() == 3);
    assertEquals("Nice one", comments.getItemAtPosition(2));
    // After the post, the box is cleared, the new comment is third in the list, and the gallery
    // counts 3 comments.
    assertEquals("", text.getText().toString());
    assertNotNull(withText(gallery, "5 likes · 3 comments"));
    // Counts every comment POST recorded over the whole test, not only those since seen.
    int sent = 0;
    for (String request : server.getRequests()) {
      sent += request.startsWith("POST /101/comments") ? 1 : 0;
    }
    assertEquals("the empty comment was not sent", 1, sent);

    // A flyout closed before its answers come still takes them.
    ((FlyoutFragment) activity.getSupportFragmentManager().findFragmentByTag(FlyoutFragment.TAG))
        .dismiss();
    ShadowLooper.idleMainLooper();
    // With answers held, the reopened flyout's query gets no answer until releaseAnswers.
    server.holdAnswers();
    assertTrue(withText(gallery, "Comment").performClick());
    ShadowLooper.idleMainLooper();
    FlyoutFragment closed = (FlyoutFragment) activity.getSupportFragmentManager()
        .findFragmentByTag(FlyoutFragment.TAG);
    // The likers view is taken before dismiss, so it can still be checked once the held answer is
    // released.
    TextView closedLikers = (TextView) closed.getView().findViewById(R.id.flyout_likers);
    closed.dismiss();
    ShadowLooper.idleMainLooper();
    server.releaseAnswers();
    // After release, the dismissed flyout's likers view still gets filled in.
    awaitUi(() -> closedLikers.length() > 0);
  }

  /**
   * Polls up to 1500 times at 20 ms, about 30 seconds, idling the main looper each pass. It then
   * asserts the condition, so a timeout fails the test instead of returning quietly.
   */
  private static void awaitUi(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(done.getAsBoolean());
  }

  /** Waits for the stand-in to receive the request after those already seen. */
  private void awaitRequest(String request) throws InterruptedException {
    // lastIndexOf is below seen when the request is absent (-1) or appears only among requests
    // already matched. For example, with seen at 3 and the request last at index 2, it keeps
    // waiting. seen then moves to the current size, so a later call cannot match an earlier
    // request.
    for (int i = 0; i < 1500 && server.getRequests().lastIndexOf(request) < seen; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(request, server.getRequests().lastIndexOf(request) >= seen);
    seen = server.getRequests().size();
  }

  /**
   * Depth-first search for the first TextView whose text equals text exactly and that isShown.
   * isShown also needs every ancestor to be visible, so a label in a hidden part of the tree is
   * skipped.
   */
  private static TextView withText(View view, String text) {
    if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)
        && view.isShown()) {
      return (TextView) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      TextView found = withText(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * A 20 ms press at (300, 400) with no movement, dispatched straight to the view.
   */
  private static void tap(View view) {
    long down = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, 400, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, 300, 400, 0));
  }

  /**
   * Drags leftward at a fixed y from x 600 through 350 to 100 over 80 ms, a 500-pixel swipe.
   */
  private static void swipeLeft(View view) {
    long down = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 600, 400, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_MOVE, 350, 400, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, 100, 400, 0));
  }
}
