/*
 * Checks the story menu in the news feed. The viewer's own deletable story offers Delete, Edit
 * Post and View Edit History, and a friend's story shows no menu button. A confirmed delete drops
 * the row and posts method=delete to the story's legacy id. A friend's story with a hideable token
 * offers Hide plus the server's negative feedback title, and hiding posts the token to
 * /me/hidden_units. Each test answers /graphql on a local server, builds the main tab activity,
 * and waits for laid-out list rows, since the menu buttons are read from child views.
 */
package com.facebook.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
@Config(application = NewsFeedStoryMenuTest.MenuApplication.class)
public class NewsFeedStoryMenuTest {
  /** The program's Application (the news feed module binds the story menu's settings). */
  public static class MenuApplication extends FbandroidApplication {
    @Override
    protected List<? extends Module> getModules() {
      // Keeps all of the base application's modules and appends the waiter module, which
      // AfterUiInitWaiter.await in tearDown relies on.
      return ImmutableList.<Module>builder().addAll(super.getModules())
          .add(new AfterUiInitWaiter.WaiterModule()).build();
    }
  }

  /**
   * A fresh server for each test, started in setUp and stopped in tearDown.
   */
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
    AfterUiInitWaiter.await();
    server.stop();
  }

  @Test
  public void theViewersStoryMenuOffersItsOptionsAndDeleteTakesTheStoryOut() throws Exception {
    // Story s1 is the viewer's: legacy id 7_8, can_viewer_delete and can_viewer_edit. Bob's s2 has
    // neither flag, nor a legacy id.
    server.answer("POST", "/graphql", 200, "{\"viewer\":{\"news_feed\":{\"edges\":["
        + "{\"cursor\":\"s1\",\"node\":{\"__type__\":{\"name\":\"Story\"},\"id\":\"s1\","
        + "\"cache_id\":\"c1\",\"legacy_api_story_id\":\"7_8\",\"can_viewer_delete\":true,"
        + "\"can_viewer_edit\":true,\"actors\":[{\"__type__\":{\"name\":\"User\"},\"id\":\"u\",\"name\":\"Me\"}],"
        + "\"message\":{\"text\":\"My own post\"}}},"
        + "{\"cursor\":\"s2\",\"node\":{\"__type__\":{\"name\":\"Story\"},\"id\":\"s2\","
        + "\"cache_id\":\"c2\",\"actors\":[{\"__type__\":{\"name\":\"User\"},\"id\":\"f\",\"name\":\"Bob\"}],"
        + "\"message\":{\"text\":\"A friend's post\"}}}],"
        + "\"page_info\":{\"end_cursor\":\"s2\",\"has_next_page\":false}}}}");
    // The delete request goes to the legacy story id as its path.
    server.answer("POST", "/7_8", 200, "true");
    FbMainTabActivity activity = Robolectric.buildActivity(FbMainTabActivity.class).setup().get();
    NewsFeedFragment feed = (NewsFeedFragment)
        activity.getTabFragmentManager().findFragmentByTag("news_feed");
    ListView list = (ListView) activity.findViewById(R.id.news_feed_list);
    // Both rows must be laid out, since each menu button is looked up in a child view.
    waitFor(() -> list.getChildCount() == 2);

    // Only the viewer's own story has a menu; it lists the options that apply to it.
    assertEquals(View.GONE,
        list.getChildAt(1).findViewById(R.id.feed_story_menu_button).getVisibility());
    list.getChildAt(0).findViewById(R.id.feed_story_menu_button).performClick();
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    assertEquals("Delete", menu.getMenu().getItem(0).getTitle().toString());
    assertEquals("Edit Post", menu.getMenu().getItem(1).getTitle().toString());
    assertEquals("View Edit History", menu.getMenu().getItem(2).getTitle().toString());
    // Exactly three items, in this order: Delete, Edit Post, View Edit History.
    assertEquals(3, menu.getMenu().size());

    // Delete, confirmed: the story leaves the feed and the server is told.
    menu.getMenu().performIdentifierAction(R.string.feed_delete_story, 0);
    AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    // The latest dialog is the delete confirmation; its positive button confirms the delete.
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    // The row has left the adapter once the looper runs, before the server request is looked for.
    assertEquals(1, feed.getAdapter().getCount());
    waitFor(() -> server.getRequests().stream().anyMatch(r -> r.startsWith("POST /7_8")));
    // Request entries begin with method and path, so startsWith finds the delete; contains then
    // checks its method=delete parameter.
    String delete = server.getRequests().stream().filter(r -> r.startsWith("POST /7_8"))
        .findFirst().get();
    assertTrue(delete, delete.contains("method=delete"));
  }

  @Test
  public void aFriendsHideableStoryOffersHideAndHidingTellsTheServer() throws Exception {
    // s2 carries hideable_token h2 and one negative feedback action of type HIDE titled Hide post.
    server.answer("POST", "/graphql", 200, "{\"viewer\":{\"news_feed\":{\"edges\":["
        + "{\"cursor\":\"s2\",\"node\":{\"__type__\":{\"name\":\"Story\"},\"id\":\"s2\","
        + "\"cache_id\":\"c2\",\"hideable_token\":\"h2\",\"negative_feedback_actions\":{\"edges\":"
        + "[{\"node\":{\"title\":{\"text\":\"Hide post\"},\"type\":\"HIDE\"}}]},"
        + "\"actors\":[{\"__type__\":{\"name\":\"User\"},\"id\":\"f\",\"name\":\"Bob\"}],"
        + "\"message\":{\"text\":\"A friend's post\"}}}],"
        + "\"page_info\":{\"end_cursor\":\"s2\",\"has_next_page\":false}}}}");
    server.answer("POST", "/me/hidden_units", 200, "true");
    FbMainTabActivity activity = Robolectric.buildActivity(FbMainTabActivity.class).setup().get();
    ListView list = (ListView) activity.findViewById(R.id.news_feed_list);
    waitFor(() -> list.getChildCount() == 1);

    list.getChildAt(0).findViewById(R.id.feed_story_menu_button).performClick();
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    // Hide comes first, then the title the server sent.
    assertEquals("Hide", menu.getMenu().getItem(0).getTitle().toString());
    assertEquals("Hide post", menu.getMenu().getItem(1).getTitle().toString());
    menu.getMenu().performIdentifierAction(R.string.feed_hide, 0);
    // The hide request must reach /me/hidden_units carrying the story's token h2.
    waitFor(() -> server.getRequests().stream()
        .anyMatch(r -> r.startsWith("POST /me/hidden_units") && r.contains("hideable_token=h2")));
  }

  /**
   * Polls every 20 ms for up to 30 seconds, idling the main looper each time. The condition is
   * checked once more at the end, so a deadline reached while still false fails the test.
   */
  private static void waitFor(java.util.function.BooleanSupplier condition)
      throws InterruptedException {
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
    while (!condition.getAsBoolean() && System.nanoTime() < end) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(condition.getAsBoolean());
  }
}
