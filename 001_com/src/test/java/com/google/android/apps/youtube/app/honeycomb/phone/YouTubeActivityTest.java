/*
 * Checks that YouTubeActivity hosts a BasePage given through setPage: it forwards lifecycle calls,
 * takes its title from the page, and hands its saved state to a page set on a restored activity.
 * CountPage logs each call and stores a counter that grows by one on every save.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.apps.youtube.app.YouTubeApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class YouTubeActivityTest {

  /**
   * Logs create, resume and stop. onPause is not overridden, so a pause leaves no entry. The title
   * shows count, which is 0 on a fresh start and the saved count + 1 after a restore.
   */
  static final class CountPage extends BasePage {
    final StringBuilder calls = new StringBuilder();
    int count;

    CountPage(YouTubeActivity activity) {
      super(activity);
    }

    @Override
    public String getTitle() {
      return "Page " + count;
    }

    @Override
    public void onCreate(Bundle savedState) {
      super.onCreate(savedState);
      // A null bundle means a first creation, so counting starts at 0.
      count = savedState == null ? 0 : savedState.getInt("count");
      calls.append("create ");
    }

    @Override
    public void onResume() {
      calls.append("resume ");
    }

    @Override
    public void onStop() {
      calls.append("stop ");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
      outState.putInt("count", count + 1);
    }
  }

  @Test
  public void showsItsPageThroughTheLifecycleAndKeepsItsState() {
    ActivityController<YouTubeActivity> controller =
        Robolectric.buildActivity(YouTubeActivity.class).create();
    YouTubeActivity activity = controller.get();
    CountPage page = new CountPage(activity);
    // The page is set after create but before start. The log still begins with "create", so
    // setPage itself runs the page's onCreate.
    activity.setPage(page);
    controller.start().resume().visible();

    assertTrue(page.isActive());
    assertSame(activity, page.getView().getContext());
    assertEquals("Page 0", activity.getTitle().toString());
    assertEquals("create resume ", page.calls.toString());

    Bundle saved = new Bundle();
    // The pause adds nothing, and the save writes count 1 into saved.
    controller.pause().saveInstanceState(saved).stop();
    assertEquals("create resume stop ", page.calls.toString());
    // create(saved) restores the bundle, and setPage on the new activity reads count 1, giving the
    // title "Page 1".
    YouTubeActivity restored =
        Robolectric.buildActivity(YouTubeActivity.class).create(saved).get();
    CountPage next = new CountPage(restored);
    restored.setPage(next);
    assertEquals("Page 1", restored.getTitle().toString());
  }
}
