/*
 * Starts a local ScreensServer and the home activity for each test, then waits until the pane is
 * the FEwhat_to_watch browse page with its list adapter set. row finds a card by the visible text
 * that collect gathers, scrolling each position into view. requests counts recorded pings by
 * prefix. pick opens an item menu, taps an entry and waits for a toast or a started activity. Each
 * test then checks the requests sent, the page shown or the intent started.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.ScreensServer;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.fragments.BrowseFragment;
import com.google.android.apps.youtube.app.fragments.ChannelFragment;
import com.google.android.apps.youtube.app.honeycomb.Shell;
import com.google.android.apps.youtube.app.navigation.AppNavigator;
import com.google.android.youtube.R;
import com.google.messages.RecordStrings;
import com.google.messages.RootMessage;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The home page's video card, channel item and ad card, each shown by its presenter: a tap on the
 * video card or the ad card opens its page (the ad's click ping sent, its impression ping once),
 * the ad's menu button the page it links to;
 * the item menus of the ad card and the channel item act on their item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class BrowseCardsTest {
  private ScreensServer server;
  private Shell.HomeActivity activity;

  @Before
  public void start() throws Exception {
    server = ScreensServer.start(RuntimeEnvironment.getApplication());
    activity = Robolectric.buildActivity(Shell.HomeActivity.class).setup().get();
    // Tests rely on the home page's rows being loaded before they start.
    settle(() -> shows("FEwhat_to_watch"));
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /** Idles the main looper until the condition holds (the server answers off it), up to 30 s. */
  private static void settle(BooleanSupplier condition) throws InterruptedException {
    // Up to 3000 rounds of a 10 ms sleep then an idle, about 30 s. It does not assert, so callers
    // check the outcome themselves.
    for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
  }

  /** Whether the pane is the browse page of the id, its rows loaded. */
  private boolean shows(String browseId) {
    // Each check runs only once the ones before it hold, so the cast and getView calls are reached
    // only on a BrowseFragment.
    return activity.getPane() instanceof BrowseFragment
        && ((BrowseFragment) activity.getPane()).getBrowseId().equals(browseId)
        && activity.getPane().getView() != null && ((ListView) activity.getPane().getView()
            .findViewById(R.id.results_list)).getAdapter() != null;
  }

  /**
   * Walks the view tree depth first and appends each visible TextView's text followed by '|'. A
   * title and an "Ad" label give "An ad card|Ad|". Only the TextView's own visibility is checked,
   * not its parents'.
   */
  private static void collect(View view, StringBuilder text) {
    if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
      text.append(((TextView) view).getText()).append('|');
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), text);
      }
    }
  }

  /** The row of the shown page that shows the text, scrolled onto the screen. */
  private View row(String text) {
    // For each position it scrolls with setSelection, idles so the list lays out, and takes the
    // child at the position less the first visible one. The first row whose text starts with the
    // argument is returned. Otherwise every row's text goes into the error.
    ListView list = (ListView) ((BrowseFragment) activity.getPane()).getView()
        .findViewById(R.id.results_list);
    StringBuilder all = new StringBuilder();
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      list.setSelection(i);
      ShadowLooper.idleMainLooper();
      View row = list.getChildAt(i - list.getFirstVisiblePosition());
      StringBuilder shown = new StringBuilder();
      collect(row, shown);
      if (shown.toString().startsWith(text)) {
        return row;
      }
      all.append(shown).append('\n');
    }
    throw new AssertionError(text + " not in\n" + all);
  }

  /** Picks the entry and waits for its outcome: a toast (a post's answer) or a started activity. */
  private void pick(View anchor, String entry) throws InterruptedException {
    // Throws if no entry has that title. After a click it waits until either a new toast shows or
    // an activity start is queued, and peeking leaves that intent for the caller to read.
    int toasts = ShadowToast.shownToastCount();
    anchor.performClick();
    ListView rows = (ListView) ((Dialog) ShadowDialog.getLatestDialog())
        .findViewById(R.id.actionMenuList);
    for (int i = 0; i < rows.getAdapter().getCount(); i++) {
      View row = rows.getAdapter().getView(i, null, rows);
      if (((TextView) row.findViewById(R.id.menuItemTitle)).getText().toString().equals(entry)) {
        rows.performItemClick(row, i, i);
        settle(() -> ShadowToast.shownToastCount() > toasts
            || Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        return;
      }
    }
    throw new AssertionError(entry + " not in the menu");
  }

  /**
   * Counts every recorded request whose text starts with the prefix, so repeated pings are seen.
   */
  private long requests(String prefix) {
    return server.requests.stream().filter(r -> r.startsWith(prefix)).count();
  }

  @Test
  public void aWatchEndpointPlaysItsVideo() {
    // A message whose metadata's first string is v1 is treated as a watch endpoint and starts the
    // watch activity with that video id.
    new AppNavigator(activity).navigate(
        new RootMessage().setMetadata(new RecordStrings().setFirstString("v1")));
    Intent watch = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals("v1", watch.getStringExtra(AppSettings.EXTRA_VIDEO_ID));
  }

  @Test
  public void theHomePageShowsItsCardsAndATapOpensTheirPages() throws Exception {
    row("Home item 1|");
    row("Channel Two's pick|Channel Two|1K subscribers \u00b7 20 videos|");
    // Bringing the ad card on screen sends one impression ping.
    View ad = row("An ad card|Ad|");
    settle(() -> requests("/track/impression") > 0);
    assertEquals(1, requests("/track/impression"));
    // Scrolling to the ad again must not send a second impression.
    row("An ad card|");
    assertEquals(1, requests("/track/impression"));

    // The tap sends one click ping and opens the FEmusic page, so the wait covers both.
    ad.performClick();
    settle(() -> requests("/track/click") > 0 && shows("FEmusic"));
    assertEquals(1, requests("/track/click"));
    assertEquals("FEmusic", ((BrowseFragment) activity.getPane()).getBrowseId());

    // Back returns to the home page before the next card is tapped.
    activity.onBackPressed();
    settle(() -> shows("FEwhat_to_watch"));
    assertEquals("FEwhat_to_watch", ((BrowseFragment) activity.getPane()).getBrowseId());
    row("A video card|12 views|").performClick();
    settle(() -> shows("FEmusic"));
    assertEquals("FEmusic", ((BrowseFragment) activity.getPane()).getBrowseId());

    activity.onBackPressed();
    settle(() -> shows("FEwhat_to_watch"));
    // The ad card's menu button opens a channel page instead of a browse page.
    row("An ad card|").findViewById(R.id.menu_button).performClick();
    settle(() -> activity.getPane() instanceof ChannelFragment);
    assertTrue(activity.getPane() instanceof ChannelFragment);
  }

  @Test
  public void theItemMenusOfTheAdCardAndTheChannelItemActOnTheirItem() throws Exception {
    // The ad card's action row opens its item menu. Watch later posts the ad's video id vad1.
    pick(row("An ad card|").findViewById(R.id.action_row), activity.getString(R.string.menu_watchlist));
    assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r ->
        r.matches("POST /feeds/api/users/default/watch_later <entry.*<id>vad1</id></entry>")));

    pick(row("An ad card|").findViewById(R.id.action_row),
        activity.getString(R.string.menu_share_video));
    Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("vad1"));
    // The share subject is the card's title.
    assertEquals("An ad card", share.getStringExtra(Intent.EXTRA_SUBJECT));

    // The channel item's context menu posts the channel id UCchanneltwo to watch later.
    pick(row("Channel Two's pick|").findViewById(R.id.context_menu),
        activity.getString(R.string.menu_watchlist));
    assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r ->
        r.matches("POST /feeds/api/users/default/watch_later <entry.*<id>UCchanneltwo</id></entry>")));
  }
}
