package com.facebook.photos.consumptiongallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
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
import com.google.common.collect.ImmutableList;

import java.time.Duration;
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
@Config(application = ConsumptionGalleryTest.GalleryApplication.class)
public class ConsumptionGalleryTest {
  /** The program's Application; the test waits for its after-UI init set before it ends. */
  public static class GalleryApplication extends FbandroidApplication {
    @Override
    protected List<? extends Module> getModules() {
      return ImmutableList.<Module>builder().addAll(super.getModules())
          .add(new AfterUiInitWaiter.WaiterModule()).build();
    }
  }

  private static final String FEED = "{\"viewer\":{\"news_feed\":{\"edges\":[{\"cursor\":\"s1\","
      + "\"node\":{\"__type__\":{\"name\":\"Story\"},\"id\":\"s1\",\"actors\":[{\"__type__\":{\"name\":\"User\"},\"id\":\"u1\","
      + "\"name\":\"Ann Lake\"}],\"message\":{\"text\":\"Two from the lake\"},\"attachments\":["
      + "{\"media\":{\"__type__\":{\"name\":\"Photo\"},\"id\":\"101\"}},"
      + "{\"media\":{\"__type__\":{\"name\":\"Photo\"},\"id\":\"102\"}}]}}],"
      + "\"page_info\":{\"end_cursor\":\"s1\",\"has_next_page\":false}}}}";

  private ApiServerStandIn server;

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
  public void tappingAStorysPhotoOpensTheGalleryThereASwipeShowsTheNextAndATapCloses()
      throws Exception {
    server.answer("POST", "/graphql", 200, FEED);
    FbMainTabActivity activity = Robolectric.buildActivity(FbMainTabActivity.class).setup().get();
    ListView list = (ListView) activity.findViewById(R.id.news_feed_list);
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
    while (list.getChildCount() == 0 && System.nanoTime() < end) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    View photo = list.getChildAt(0).findViewById(R.id.feed_story_photo);
    assertTrue(photo.performClick());
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

    View gallery = activity.findViewById(R.id.consumption_gallery);
    assertNotNull("the gallery opened", gallery);
    TextView position = (TextView) activity.findViewById(R.id.consumption_gallery_position);
    assertEquals("1 of 2", position.getText().toString());

    swipeLeft(gallery);
    assertEquals("2 of 2", position.getText().toString());

    tap(gallery);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertNull("the gallery closed", activity.findViewById(R.id.consumption_gallery));
    assertEquals(View.VISIBLE, photo.getVisibility());

    // Opened again, the back key closes the gallery, not the screen.
    assertTrue(photo.performClick());
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertNotNull(activity.findViewById(R.id.consumption_gallery));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertNull(activity.findViewById(R.id.consumption_gallery));
    assertFalse(activity.isFinishing());
  }

  private static void tap(View view) {
    long down = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, 400, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, 300, 400, 0));
  }

  private static void swipeLeft(View view) {
    long down = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 600, 400, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_MOVE, 350, 400, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, 100, 400, 0));
  }
}
