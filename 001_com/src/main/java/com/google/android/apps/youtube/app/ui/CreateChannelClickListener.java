/*
 * When the dialog's button is clicked, drops the API client's pending requests and opens the
 * channel-creation web page in whatever app handles a view intent.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.utils.PackageUtil;

final class CreateChannelClickListener implements DialogInterface.OnClickListener {
  final GDataClient apiClient;
  final Activity activity;

  CreateChannelClickListener(GDataClient apiClient, Activity activity) {
    this.apiClient = apiClient;
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int which) {
    this.apiClient.cancelPending();
    // Builds the link from the create-channel URI constant plus feature and app_version query
    // parameters; app_version is the package version code written as a decimal string, so a code
    // of 5 becomes "5".
    this.activity.startActivity(new Intent("android.intent.action.VIEW", MergeIdentityDialogs.createChannelUri.buildUpon().appendQueryParameter("feature", "android").appendQueryParameter("app_version", Integer.toString(PackageUtil.getVersionCode(this.activity))).build()));
  }
}
