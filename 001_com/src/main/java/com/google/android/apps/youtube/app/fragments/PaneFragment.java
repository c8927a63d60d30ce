package com.google.android.apps.youtube.app.fragments;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.google.android.apps.youtube.app.WatchWhileActivity;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.compat.ActionBarController;
import com.google.android.apps.youtube.app.compat.MenuSelectionListener;
import com.google.android.apps.youtube.app.compat.SupportActionBar;
import com.google.android.apps.youtube.app.fragments.navigation.PaneDescriptor;
import com.google.android.apps.youtube.app.fragments.navigation.PaneDescriptorFactory;
import com.google.android.apps.youtube.app.honeycomb.ui.ActionBarMenuHelper;
import com.google.android.apps.youtube.app.honeycomb.ui.ActionBarMenuHelper$SearchMode;

/**
 * Base for panes hosted in a WatchWhileActivity. Most members read the activity stored on attach,
 * so they fail before that.
 */
public abstract class PaneFragment extends Fragment {

    protected WatchWhileActivity activity;

    /**
     * Static, so subclasses can only hide these values; calls made through PaneFragment always get
     * the values here.
     */
    public static boolean isOverflowMenuEnabled() {
        return false;
    }

    public static boolean isMenuEnabled() {
        return false;
    }

    public static boolean shouldShowTitle() {
        return true;
    }

    /**
     * Configures the action bar when the fragment is resumed, using the
     * custom title or else the activity's default title.
     */
    public void updateActionBar(ActionBarController actionBarController) {
        String customTitle = getCustomTitle();
        // A null custom title falls back to the activity default. An empty string is still used as
        // the title.
        activity.getActionBarController().setTitle(customTitle == null ? activity.getDefaultTitle() : customTitle);
    }

    /**
     * Reset the state of the action bar. It's empty by default.
     */
    public void tearDownActionBar(ActionBarController actionBarController) {
    }

    /**
     * Allows this PaneFragment to override the options menu behavior. Default
     * behavior is a no-op.
     *
     * @return whether this PaneFragment has handled the event
     */
    public boolean onMenuItemSelected(MenuSelectionListener menuSelectionListener) {
        return false;
    }

    public void setSearchModeIconified(ActionBarMenuHelper actionBarMenuHelper) {
        actionBarMenuHelper.setSearchMode(ActionBarMenuHelper$SearchMode.ICONIFIED);
    }

    public void resetActionBarMenu(ActionBarMenuHelper actionBarMenuHelper) {
        actionBarMenuHelper.collapseSearch();
    }

    /**
     * Shows the title of the fragment, or hides the title when it is empty.
     */
    public void updateTitle(SupportActionBar actionBar) {
        CharSequence title = getTitle();
        // True for null or zero length, so the base getTitle() result hides the title.
        if (TextUtils.isEmpty(title)) {
            activity.hideTitle();
        } else {
            activity.showTitle(title);
        }
    }

    public static void disableHomeButton(SupportActionBar actionBar) {
        actionBar.setHomeButtonEnabled(false);
    }

    protected final void updateActionBarMenu() {
        if (activity.shouldShowPaneTitle()) {
            updateTitle(activity.getActionBarCompat());
        }
    }

    /**
     * The title displayed in the action bar. Subclasses return null if no
     * title should be displayed.
     */
    public CharSequence getTitle() {
        return null;
    }

    /**
     * Give fragments a chance to specify a custom title that should be displayed
     * in the action bar while the fragment is shown.
     */
    public String getCustomTitle() {
        return null;
    }

    public final YouTubeApplication getYouTubeApplication() {
        return (YouTubeApplication) activity.getApplication();
    }

    public final AppComponent getAppComponent() {
        return getYouTubeApplication().getAppComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if attached to any other activity type.
        this.activity = (WatchWhileActivity) activity;
    }

    @Override
    public void onPause() {
        super.onPause();
        tearDownActionBar(activity.getActionBarController());
        // The home button is disabled here even if a subclass overrides tearDownActionBar.
        activity.getActionBarCompat().setHomeButtonEnabled(false);
    }

    @Override
    public void onResume() {
        // Order matters. The action bar is configured first, then the title, then navigation
        // state, and the options menu is refreshed last so it sees the updated state.
        super.onResume();
        updateActionBar(activity.getActionBarController());
        // The title is only touched when the activity allows pane titles; otherwise it keeps
        // whatever is shown.
        if (activity.shouldShowPaneTitle()) {
            updateTitle(activity.getActionBarCompat());
        }
        activity.updateNavigationState();
        activity.refreshOptionsMenu();
    }

    public PaneDescriptor getPaneDescriptor() {
        // The descriptor is derived from this fragment instance each call.
        return PaneDescriptorFactory.fromFragment(this);
    }
}
