package com.facebook.registration.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/** The terms of service, in a dialog. */
public class TermsDialogFragment extends DialogFragment {
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getActivity())
        .setTitle("Terms")
        .setMessage("You agree to the terms of service and the data policy.")
        .setPositiveButton(android.R.string.ok, null)
        .create();
  }
}
