/*
 * Checks when BaseFeedFragment calls onFeedVisible. A counting subclass is added to the tab
 * fragment manager, another fragment is pushed onto its back stack, and then the activity is
 * paused before that stack is popped. The count must read one, then two, and still two.
 */
package com.facebook.feed.ui;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.facebook.base.activity.FragmentBasedTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.facebook.katana.FbandroidApplication.class)
public class BaseFeedFragmentTest {

  /**
   * Counts each onFeedVisible call in visible, so the test can read how often the base class
   * judged the feed visible.
   */
  public static class CountingFeedFragment extends BaseFeedFragment {
    int visible;

    @Override
    protected void onFeedVisible() {
      visible++;
    }
  }

  @Test
  public void feedIsVisibleOnResumeAndOnTabBackStackChangesUntilPaused() {
    ActivityController<FragmentBasedTabActivity> controller =
        Robolectric.buildActivity(FragmentBasedTabActivity.class).setup();
    FragmentManager tabs = controller.get().getTabFragmentManager();
    CountingFeedFragment feed = new CountingFeedFragment();
    tabs.beginTransaction().add(android.R.id.content, feed).commitNow();
    assertEquals(1, feed.visible);

    // commit is asynchronous, so executePendingTransactions runs it before the count is read; the
    // back-stack change raises the count from 1 to 2.
    tabs.beginTransaction().add(new Fragment(), "other").addToBackStack(null).commit();
    tabs.executePendingTransactions();
    assertEquals(2, feed.visible);

    // Pausing first means the pop that follows must not count as the feed becoming visible again.
    controller.pause();
    tabs.popBackStackImmediate();
    assertEquals(2, feed.visible);
  }
}
