package com.google.android.apps.youtube.app.fragments;

import static com.google.android.apps.youtube.app.fragments.HomeScreenTest.rows;
import static com.google.android.apps.youtube.app.fragments.HomeScreenTest.settle;
import static com.google.android.apps.youtube.app.fragments.HomeScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ScreensServer;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.honeycomb.Shell;
import com.google.android.youtube.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The guide's channel opens its page: banner, name, title, uploads; a tab shows favorites. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class ChannelPageTest {
  private ScreensServer server;

  @Before
  public void startServer() throws Exception {
    server = ScreensServer.start(RuntimeEnvironment.getApplication());
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void showsBrandingInfoAndVideosOfTheChannel() throws Exception {
    Shell.HomeActivity activity =
        Robolectric.buildActivity(Shell.HomeActivity.class).setup().get();
    settle();
    tap((ListView) activity.findViewById(R.id.guide_list), "Channel One");
    settle();

    View page = ((ChannelFragment) activity.getPane()).getView();
    assertEquals("channelone",
        ((TextView) page.findViewById(R.id.channel_title)).getText().toString());
    assertEquals("2 videos",
        ((TextView) page.findViewById(R.id.channel_subtitle)).getText().toString());
    assertEquals("Channel One", activity.getActionBar().getTitle().toString());
    assertEquals(View.VISIBLE, page.findViewById(R.id.channel_banner).getVisibility());
    ListView uploads = (ListView) page.findViewById(R.id.channel_uploads);
    assertTrue(rows(uploads), rows(uploads).startsWith("First upload|"));

    page.findViewById(R.id.channel_tab_favorites).performClick();
    ListView favorites = (ListView) page.findViewById(R.id.channel_favorites);
    assertEquals(View.GONE, uploads.getVisibility());
    assertEquals(View.VISIBLE, favorites.getVisibility());
    settle();
    assertTrue(rows(favorites), rows(favorites).startsWith("A favorite|"));
  }
}
