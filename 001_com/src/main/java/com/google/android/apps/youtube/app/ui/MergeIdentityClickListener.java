/*
 * Handles the merge-identity confirm button. It cancels the API client's pending requests, then
 * opens the merge-identity web page for the signed-in user in whatever app handles a view intent.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.identity.IdentityManager;
import com.google.android.apps.youtube.core.utils.PackageUtil;

final class MergeIdentityClickListener implements DialogInterface.OnClickListener {
  final GDataClient apiClient;
  final Activity activity;
  final IdentityManager identity;

  MergeIdentityClickListener(GDataClient apiClient, Activity activity,
      IdentityManager identity) {
    this.apiClient = apiClient;
    this.activity = activity;
    this.identity = identity;
  }

  public final void onClick(DialogInterface dialog, int which) {
    this.apiClient.cancelPending();
    // Adds query parameters to the merge-identity URI constant: next names the done path, feature
    // and app_version match the create-channel link, and username comes from the identity manager.
    this.activity.startActivity(new Intent("android.intent.action.VIEW", MergeIdentityDialogs.mergeIdentityUri.buildUpon().appendQueryParameter("next", "/merge_identity_done").appendQueryParameter("feature", "android").appendQueryParameter("app_version", Integer.toString(PackageUtil.getVersionCode(this.activity))).appendQueryParameter("username", this.identity.getUsername()).build()));
  }
}
