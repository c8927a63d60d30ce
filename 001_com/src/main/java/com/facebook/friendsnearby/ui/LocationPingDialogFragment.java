/*
 * Asks whether to share the viewer's location with a friend. Injection runs inside onCreateDialog,
 * and the friend's id is captured from the arguments. Only the share button starts the ping
 * operation. The cancel button just dismisses.
 */
package com.facebook.friendsnearby.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.facebook.R;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.friendsnearby.server.FriendsNearbyServiceHandler;
import com.facebook.friendsnearby.server.LocationPingParams;
import com.facebook.inject.FbInjector;

/**
 * Asks whether to share the viewer's location with the friend its arguments name ("user_id")
 * for an hour, and sends the location ping when the viewer agrees.
 */
public class LocationPingDialogFragment extends DialogFragment {
  private static final long ONE_HOUR_SECONDS = 3600;

  private BlueServiceOperationFactory operationFactory;

  public void inject(BlueServiceOperationFactory operationFactory) {
    this.operationFactory = operationFactory;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The factory is injected here, before the share button's listener can use it.
    FbInjector.getInjector(getActivity()).injectComponent(this);
    // The id is read once at creation and captured for the listener.
    final String userId = getArguments().getString("user_id");
    return new AlertDialog.Builder(getActivity())
        .setMessage(R.string.friends_nearby_ping_message)
        .setPositiveButton(R.string.friends_nearby_ping_share,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("locationPingParams",
                    new LocationPingParams(userId, ONE_HOUR_SECONDS));
                // The returned future is discarded, so the dialog shows no success or failure.
                operationFactory.newOperation(FriendsNearbyServiceHandler.locationPingOperation,
                    bundle).start();
              }
            })
        .setNegativeButton(android.R.string.cancel, null)
        .create();
  }
}
