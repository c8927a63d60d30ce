/*
 * Dialog that renames one paired screen. The screen is read from the arguments under
 * "YouTubeScreen", and an EditText starts filled with its current name. On OK the trimmed text
 * goes to the screens client. A success is passed first to the remote control and then to the
 * optional callback. A failure shows a toast, and Cancel only closes the dialog.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.remote.YouTubeTvScreen;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.youtube.R;

/**
 * Renames the screen of its arguments ("YouTubeScreen") to the name typed; the remote control and
 * the callback hear when the lounge has it.
 */
public class ScreenManagementActivity$RenameScreenDialogFragment extends DialogFragment {
  /**
   * May be null; the success path checks it before calling onComplete.
   */
  ScreenRenameCallback callback;

  public void setCallback(ScreenRenameCallback callback) {
    this.callback = callback;
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Final so that the OK listener and the nested async callback can capture it.
    final YouTubeTvScreen screen = (YouTubeTvScreen) getArguments().getParcelable("YouTubeScreen");
    final EditText name = new EditText(getActivity());
    // Because the view has an id, Android saves and restores its typed text when the dialog is
    // recreated.
    name.setId(R.id.rename_screen_name);
    name.setText(screen.getScreenName());
    return new AlertDialog.Builder(getActivity())
        .setTitle(R.string.rename_screen_title)
        .setView(name)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            // The activity is taken at click time and captured, so the async answer can still show
            // a toast and reach the application.
            final Activity activity = getActivity();
            ((YouTubeApplication) activity.getApplication()).getScreensClient().renameScreen(
                screen, name.getText().toString().trim(), ImageLoaders.wrap(activity,
                    new Callback() {
                      @Override public void onError(Object request, Exception error) {
                        ToastUtil.show(activity, R.string.rename_screen_error, 1);
                      }

                      // The remote control hears the new name before the list's callback runs, so
                      // it has the renamed screen by the time the list refreshes.
                      @Override public void onResponse(Object request, Object result) {
                        ((YouTubeApplication) activity.getApplication()).getRemoteControl()
                            .onScreenRenamed((YouTubeTvScreen) result);
                        if (callback != null) {
                          callback.onComplete();
                        }
                      }
                    }));
          }
        })
        .setNegativeButton(android.R.string.cancel, null)
        .create();
  }
}
