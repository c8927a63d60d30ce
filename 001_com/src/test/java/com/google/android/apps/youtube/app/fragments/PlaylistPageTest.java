package com.google.android.apps.youtube.app.fragments;

import static com.google.android.apps.youtube.app.fragments.HomeScreenTest.rows;
import static com.google.android.apps.youtube.app.fragments.HomeScreenTest.settle;
import static com.google.android.apps.youtube.app.fragments.HomeScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The guide's playlist opens its page: its videos; a video's menu removes it from the playlist;
 * the delete button deletes the playlist after the confirmation and goes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class PlaylistPageTest {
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
  public void showsTheVideosRemovesOneAndDeletesThePlaylistAfterConfirming() throws Exception {
    Shell.HomeActivity activity =
        Robolectric.buildActivity(Shell.HomeActivity.class).setup().get();
    settle();
    tap((ListView) activity.findViewById(R.id.guide_list), "Playlist One");
    settle();

    PlaylistFragment page = (PlaylistFragment) activity.getPane();
    ListView list = (ListView) page.getView().findViewById(R.id.library_list);
    assertTrue(rows(list), rows(list).startsWith("First song|me|"));
    assertTrue(rows(list), rows(list).contains("Second song|me|"));
    assertTrue(server.requests.toString(), server.requests.stream()
        .anyMatch(r -> r.startsWith("GET /feeds/api/playlists/PLplaylistone ")));

    list.getChildAt(0).findViewById(R.id.library_item_menu).performClick();
    ListView menu = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.actionMenuList);
    View remove = menu.getAdapter().getView(0, null, menu);
    assertEquals(activity.getString(R.string.remove_from_playlist),
        ((TextView) remove.findViewById(R.id.menuItemTitle)).getText().toString());
    menu.performItemClick(remove, 0, 0);
    settle();
    assertTrue(server.requests.toString(),
        server.requests.contains("DELETE /feeds/api/playlists/PLplaylistone/e1 "));
    assertEquals(activity.getString(R.string.removed_from_playlist),
        ShadowToast.getTextOfLatestToast());
    assertTrue(rows(list), rows(list).startsWith("Second song|me|"));

    page.getView().findViewById(R.id.library_action).performClick();
    settle();
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
    assertTrue(server.requests.toString(), server.requests.contains(
        "DELETE /feeds/api/users/default/playlists/PLplaylistone "));
    assertEquals(activity.getString(R.string.playlist_deleted), ShadowToast.getTextOfLatestToast());
    assertEquals("FEwhat_to_watch", ((BrowseFragment) activity.getPane()).getBrowseId());
  }
}
