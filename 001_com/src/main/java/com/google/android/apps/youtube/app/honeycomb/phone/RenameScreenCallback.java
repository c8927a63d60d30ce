/*
 * Refreshes the owning listener's activity screen list once a rename dialog reports completion.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

final class RenameScreenCallback implements ScreenRenameCallback {
  final RenameScreenClickListener owner;

  RenameScreenCallback(RenameScreenClickListener owner) {
    this.owner = owner;
  }

  @Override
  public final void onComplete() {
    owner.activity.refreshScreens();
  }
}
