/*
 * Builds the terms dialog from resource strings: a title, the terms text and an OK button. The
 * button's listener is null, so a press just closes the dialog; onCreateDialog builds the dialog
 * again each time the fragment needs one.
 */
package com.facebook.registration.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.facebook.R;

/** The terms of service, in a dialog. */
public class TermsDialogFragment extends DialogFragment {
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getActivity())
        .setTitle(R.string.registration_terms)
        .setMessage(R.string.registration_terms_text)
        .setPositiveButton(android.R.string.ok, null)
        .create();
  }
}
