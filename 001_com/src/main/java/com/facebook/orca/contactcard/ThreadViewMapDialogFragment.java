/*
 * Shows a dialog with the location cache's last known location as plain "latitude, longitude"
 * text. Before reading the cache, it injects itself through the matching auto provider.
 */
package com.facebook.orca.contactcard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.facebook.inject.FbInjector;
import com.facebook.location.LocationCache;

/** Shows where the viewer is, as the location cache last knew it (no map is drawn here). */
public class ThreadViewMapDialogFragment extends DialogFragment {
  private LocationCache locationCache;

  public void inject(LocationCache locationCache) {
    this.locationCache = locationCache;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    FbInjector.getInjector(getActivity()).injectComponent(this);
    Location location = locationCache.getLocation();
    // When the cache has no location, the dialog shows "?"; otherwise latitude 37.4 and longitude
    // -122.1 show as "37.4, -122.1".
    return new AlertDialog.Builder(getActivity())
        .setMessage(location == null ? "?" : location.getLatitude() + ", " + location.getLongitude())
        .create();
  }
}
