package com.google.android.apps.youtube.app.honeycomb.phone;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.compat.ActionBarController;
import com.google.android.apps.youtube.app.compat.SupportActionBar;
import com.google.android.apps.youtube.app.ui.ContentPage;

/**
 * Base of the video app's screens. It shows one ContentPage, drives it through the activity's
 * lifecycle, and shows the page's title in the action bar.
 */
public class YouTubeActivity extends FragmentActivity {

  private ContentPage page;
  private Bundle savedState;
  private ActionBarController actionBarController;
  private AppSettings appSettings;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.savedState = savedInstanceState;
  }

  /** Shows the page as this screen's content; its state is restored from a saved instance. */
  public final void setPage(ContentPage page) {
    this.page = page;
    setContentView(page.getView());
    page.onCreate(savedState == null ? null : savedState.getBundle("page"));
    String title = page.getTitle();
    if (title != null) {
      showTitle(title);
    }
    getWindow().getDecorView().post(new DelayedInitRunnable(this));
  }

  /** Once the page is in place: the menu is built again for it. */
  static void access$800(YouTubeActivity activity) {
    activity.invalidateMenu();
  }

  /** Shows or hides the title bar's progress indicator. */
  static void access$900(YouTubeActivity activity, boolean visible) {
    activity.setProgressBarIndeterminateVisibility(visible);
  }

  public final ContentPage getPage() {
    return page;
  }

  @Override
  protected void onStart() {
    super.onStart();
    if (page != null) {
      page.onStart();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (page != null) {
      page.onResume();
    }
  }

  @Override
  protected void onPause() {
    if (page != null) {
      page.onPause();
    }
    super.onPause();
  }

  @Override
  protected void onStop() {
    if (page != null) {
      page.onStop();
    }
    super.onStop();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (page != null) {
      Bundle pageState = new Bundle();
      page.onSaveInstanceState(pageState);
      outState.putBundle("page", pageState);
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (page != null) {
      page.onConfigurationChanged(newConfig);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    actionBarController = new ActionBarController(getActionBar(), menu);
    return super.onCreateOptionsMenu(menu);
  }

  /** The options menu and action bar, once the menu is built. */
  public ActionBarController getActionBarController() {
    return actionBarController;
  }

  public SupportActionBar getActionBarCompat() {
    return new SupportActionBar(getActionBar());
  }

  /** Rebuilds the options menu. */
  public void invalidateMenu() {
    invalidateOptionsMenu();
  }

  public CharSequence getDefaultTitle() {
    return getTitle();
  }

  public void showTitle(CharSequence title) {
    setTitle(title);
  }

  public void hideTitle() {
    setTitle(null);
  }

  /** The navigator through which this screen opens the app's pages. */
  public AppSettings getAppSettings() {
    if (appSettings == null) {
      appSettings = new AppSettings(this);
    }
    return appSettings;
  }

  public AppSettings getNavigator() {
    return getAppSettings();
  }
}
