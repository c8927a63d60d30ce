/*
 * Refreshes the owning listener's activity screen list once a remove action reports completion.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

final class RemoveScreenCallback implements ScreenActionCallback {
  final RemoveScreenClickListener owner;

  RemoveScreenCallback(RemoveScreenClickListener owner) {
    this.owner = owner;
  }

  @Override
  public final void onComplete() {
    owner.activity.refreshScreens();
  }
}
