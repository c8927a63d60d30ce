package com.facebook.orca.photos.download;

import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

/** Whether photos can be saved on arrival: The "messenger_photos_auto_download_android" gatekeeper; off while it is not set. */
public class IsPhotosAutoDownloadAvailableProvider implements Provider<Boolean> {
  private final FbSharedPreferences preferences;

  @Inject
  public IsPhotosAutoDownloadAvailableProvider(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public Boolean get() {
    return preferences.isInitialized()
        && preferences.getBoolean(GkPrefKeys.forGatekeeper("messenger_photos_auto_download_android"), false);
  }
}
