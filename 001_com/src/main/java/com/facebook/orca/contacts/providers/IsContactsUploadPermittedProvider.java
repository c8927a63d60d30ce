package com.facebook.orca.contacts.providers;

import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

/** Whether the address book may be uploaded: The "messenger_contacts_upload_android" gatekeeper; off while it is not set. */
public class IsContactsUploadPermittedProvider implements Provider<Boolean> {
  private final FbSharedPreferences preferences;

  @Inject
  public IsContactsUploadPermittedProvider(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public Boolean get() {
    return preferences.isInitialized()
        && preferences.getBoolean(GkPrefKeys.forGatekeeper("messenger_contacts_upload_android"), false);
  }
}
