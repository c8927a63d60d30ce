/*
 * Cancel-button handler for the remove-screen confirmation dialog. It keeps the fragment it was
 * built with but does nothing, so choosing cancel removes no screen.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.content.DialogInterface;

final class ConfirmRemoveCancelListener implements DialogInterface.OnClickListener {
  final ScreenManagementActivity$ConfirmRemoveDialogFragment fragment;

  ConfirmRemoveCancelListener(ScreenManagementActivity$ConfirmRemoveDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
  }
}
