/*
 * Screen that manages paired TV screens. Each onStart calls refreshScreens, which replaces the
 * adapter's rows with the screens client's current list. A row tap goes to
 * RenameScreenClickListener, and a row's remove button goes to RemoveScreenClickListener. The
 * pairing form hands the code and name to a ScreenSelector. When pairing completes, both fields
 * are cleared and the list is loaded again. The two static helpers check a name against the paired
 * screens and report a taken name.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.remote.YouTubeTvScreen;
import com.google.android.apps.youtube.app.ui.PairingListener;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.youtube.R;

import java.util.List;

/**
 * The paired TV screens: a tap on a row renames its screen, its button removes it (after
 * confirmation), and the form on top pairs another by the code the TV shows.
 */
public class ScreenManagementActivity extends YouTubeActivity {
  ScreenListAdapter screenAdapter;
  private ScreenSelector screenSelector;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.screen_management);
    showTitle(getString(R.string.screen_management_title));
    // The adapter renders rows from screen_item and binds the name into screen_item_name; each
    // row's remove button goes to the given listener.
    screenAdapter = new ScreenListAdapter(this, this, R.layout.screen_item, R.id.screen_item_name,
        new RemoveScreenClickListener(this), (byte) 0);
    ListView list = (ListView) findViewById(R.id.screen_list);
    list.setAdapter(screenAdapter);
    list.setOnItemClickListener(new RenameScreenClickListener(this));
    screenSelector = new ScreenSelector(this, new PairingListener() {
      @Override public void onPairingComplete() {
        ((EditText) findViewById(R.id.pairing_code)).setText("");
        ((EditText) findViewById(R.id.pairing_screen_name)).setText("");
        // The list is reloaded so the screen just paired appears without leaving the page.
        refreshScreens();
      }
    });
    findViewById(R.id.pair_button).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // The raw field text is passed as typed. ScreenSelector trims the code, and if the name is
        // blank it uses the name the TV reports.
        screenSelector.pair(((EditText) findViewById(R.id.pairing_code)).getText().toString(),
            ((EditText) findViewById(R.id.pairing_screen_name)).getText().toString());
      }
    });
  }

  @Override protected void onStart() {
    super.onStart();
    // The list is reloaded on every start, not only on create, so coming back to the page shows
    // current screens.
    refreshScreens();
  }

  /** Loads the paired screens into the list. */
  void refreshScreens() {
    ((YouTubeApplication) getApplication()).getScreensClient().getScreens(
        ImageLoaders.wrap(this, new Callback() {
          @Override public void onError(Object request, Exception error) {
            ToastUtil.show(ScreenManagementActivity.this, R.string.screens_load_error, 1);
          }

          @Override public void onResponse(Object request, Object result) {
            // Clearing first makes a reload replace the rows instead of appending duplicates of
            // screens already listed.
            screenAdapter.clear();
            // The result is expected to be a List of YouTubeTvScreen; each one is wrapped in a
            // ScreenItem row.
            for (Object screen : (List) result) {
              screenAdapter.add(new ScreenItem((YouTubeTvScreen) screen));
            }
          }
        }));
  }

  /** Whether a paired screen already has the name. */
  static boolean access$1000(String name, List screens) {
    // The comparison ignores case, so "Den" matches an existing "den". An empty list returns
    // false, and a screen with a null name never matches.
    for (Object screen : screens) {
      if (name.equalsIgnoreCase(((YouTubeTvScreen) screen).getScreenName())) {
        return true;
      }
    }
    return false;
  }

  /** Tells the user the name is taken; the screen is not added. */
  static void access$900(String name, FragmentActivity activity) {
    ToastUtil.show(activity, activity.getString(R.string.screen_name_taken, name), 1);
  }
}
