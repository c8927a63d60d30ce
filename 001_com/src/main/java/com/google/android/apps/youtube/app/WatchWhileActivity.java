package com.google.android.apps.youtube.app;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.youtube.app.compat.ActionBarConfig;
import com.google.android.apps.youtube.app.compat.ActionBarController;
import com.google.android.apps.youtube.app.compat.SupportActionBar;
import com.google.android.apps.youtube.app.fragments.GuideFragment;
import com.google.android.apps.youtube.app.fragments.navigation.PaneDescriptor;
import com.google.android.apps.youtube.app.fragments.navigation.PaneDescriptors;
import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.app.honeycomb.ui.ActionBarMenuHelper;
import com.google.android.apps.youtube.app.navigation.AppNavigator;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.youtube.R;

/**
 * The video app's main screen: the guide beside one pane (a browse feed, a channel, a playlist,
 * search results). Panes open through {@link #navigate}; each one opened after the first goes on
 * the back stack. The intent picks the first pane: a search, a playlist to play, a video, an
 * address, else the home page.
 */
public class WatchWhileActivity extends YouTubeActivity {

  private ActionBarMenuHelper searchHelper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.watch_while_activity);
    searchHelper = ActionBarMenuHelper.createActionBarMenuHelper(this, getAppSettings(), null,
        new ActionBarConfig(R.menu.watch_while));
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.guide_container, new GuideFragment()).commit();
      handleIntent(getIntent());
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    handleIntent(intent);
  }

  private void handleIntent(Intent intent) {
    if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
      String query = intent.getStringExtra(SearchManager.QUERY);
      if (query != null && query.trim().length() > 0) {
        ((YouTubeApplication) getApplication()).getAppComponent().getSearchRecentSuggestions()
            .saveRecentQuery(query.trim(), null);
        navigate(PaneDescriptors.forSearch(query.trim()));
        return;
      }
    }
    String videoId = intent.getStringExtra(AppSettings.EXTRA_VIDEO_ID);
    Uri playlistUri = intent.getParcelableExtra(AppSettings.EXTRA_PLAYLIST_URI);
    if (playlistUri != null) {
      navigate(PaneDescriptors.forPlaylistVideo(playlistUri, videoId,
          intent.getIntExtra(AppSettings.EXTRA_PLAYLIST_INDEX, 0)));
      return;
    }
    if (videoId != null) {
      navigate(PaneDescriptors.forVideo(videoId));
      return;
    }
    Uri uri = intent.getData();
    PaneDescriptor pane = uri == null ? null : PaneDescriptors.forUri(uri);
    navigate(pane != null ? pane : PaneDescriptors.createDefault());
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(searchHelper.getConfig().getMenuResId(), menu);
    super.onCreateOptionsMenu(menu);
    return searchHelper.onCreateOptionsMenu(getActionBarController());
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return searchHelper.onOptionsItemSelected(item.getItemId())
        || super.onOptionsItemSelected(item);
  }

  /** The search menu of the action bar. */
  public ActionBarMenuHelper getSearchHelper() {
    return searchHelper;
  }

  /** Shows the pane; the one it replaces goes on the back stack. */
  public void navigate(PaneDescriptor pane) {
    FragmentManager fragments = getSupportFragmentManager();
    Fragment current = fragments.findFragmentById(R.id.pane_container);
    android.support.v4.app.FragmentTransaction transaction = fragments.beginTransaction()
        .replace(R.id.pane_container, pane.createFragment(this));
    if (current != null) {
      transaction.addToBackStack(null);
    }
    transaction.commit();
  }

  /** The pane shown now, or null before the first. */
  public Fragment getPane() {
    return getSupportFragmentManager().findFragmentById(R.id.pane_container);
  }

  /** Goes back one pane; with none left, closes the screen unless it is to stay. */
  public void goBack(boolean stayOnLastPane) {
    FragmentManager fragments = getSupportFragmentManager();
    if (fragments.getBackStackEntryCount() > 0) {
      fragments.popBackStack();
    } else if (!stayOnLastPane) {
      finish();
    }
  }

  public void navigateBack(boolean stayOnLastPane) {
    goBack(stayOnLastPane);
  }

  public WatchDelegate getWatchDelegate() {
    return new WatchDelegate(new AppNavigator(this));
  }

  public WatchWhileActivity getPaneNavigator() {
    return this;
  }

  public Analytics getAnalytics() {
    return ((YouTubeApplication) getApplication()).getAppComponent().getAnalytics();
  }

  public FragmentManager getDialogFragmentManager() {
    return getSupportFragmentManager();
  }

  /** The action bar's controller; before the options menu is built, one without the menu. */
  @Override
  public ActionBarController getActionBarController() {
    ActionBarController controller = super.getActionBarController();
    return controller != null ? controller : new ActionBarController(getActionBar(), null);
  }

  /** The action bar shows the pane's title (the window title no longer reaches it once set). */
  @Override
  public void showTitle(CharSequence title) {
    super.showTitle(title);
    getActionBarCompat().setTitle(title);
  }

  @Override
  public void hideTitle() {
    super.hideTitle();
    getActionBarCompat().setTitle(getDefaultTitle());
  }

  public SupportActionBar getTitleBar() {
    return getActionBarCompat();
  }

  public boolean shouldShowPaneTitle() {
    return true;
  }

  /** Marks the guide entry of the pane shown. */
  public void updateNavigationState() {
    Fragment guide = getSupportFragmentManager().findFragmentById(R.id.guide_container);
    if (guide instanceof GuideFragment && getPane() != null) {
      ((GuideFragment) guide).onPaneShown(getPane());
    }
  }

  public void refreshOptionsMenu() {
    invalidateMenu();
  }
}
