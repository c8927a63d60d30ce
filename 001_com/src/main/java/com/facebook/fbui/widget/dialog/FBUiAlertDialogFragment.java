package com.facebook.fbui.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A dialog fragment shown as an alert: its title (set through al()) over the content view the
 * subclass makes in a(LayoutInflater, ViewGroup), which runs once the dialog exists.
 */
public abstract class FBUiAlertDialogFragment extends DialogFragment {
  private static final String TITLE = "fbui_alert_title";

  /** The alert's settings, kept in the fragment's arguments. */
  public class AlertParams {
    public AlertParams a(int titleResId) {
      Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
      arguments.putInt(TITLE, titleResId);
      setArguments(arguments);
      return this;
    }
  }

  public AlertParams al() {
    return new AlertParams();
  }

  /** The dialog's content. */
  public abstract View a(LayoutInflater inflater, ViewGroup container);

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    int title = getArguments() != null ? getArguments().getInt(TITLE, 0) : 0;
    if (title != 0) {
      builder.setTitle(title);
    }
    return builder.create();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View content = a(inflater, container);
    if (getDialog() instanceof AlertDialog) {
      // The alert puts the content into its own layout when it installs it.
      ((AlertDialog) getDialog()).setView(content);
    }
    return content;
  }
}
