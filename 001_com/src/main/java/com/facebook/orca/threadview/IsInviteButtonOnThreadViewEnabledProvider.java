/*
 * Answers whether the invite button should appear in the thread view. Each get() call computes a
 * fresh Boolean from shared preferences and the running app's product type. The gatekeeper
 * preference key is built once, when the class loads, and a key with no stored value reads as
 * false.
 */
package com.facebook.orca.threadview;

import com.facebook.config.application.FbAppType;
import com.facebook.config.application.Product;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;

import javax.inject.Inject;

public class IsInviteButtonOnThreadViewEnabledProvider extends AbstractProvider
{
  private static final PrefKey inviteOnThreadViewPrefKey = GkPrefKeys.forGatekeeper("messenger_invite_on_threadview_android");
  private final FbSharedPreferences sharedPreferences;
  private final FbAppType appType;

  @Override
  public final Object get()
  {
    return isInviteButtonEnabled();
  }

  @Inject
  public IsInviteButtonOnThreadViewEnabledProvider(FbSharedPreferences sharedPreferences, FbAppType appType)
  {
    this.sharedPreferences = sharedPreferences;
    this.appType = appType;
  }

  // Off until the preferences are ready; then only for the Messenger app with the gatekeeper on.
  private Boolean isInviteButtonEnabled()
  {
    // This check comes before the gatekeeper read, so that read only happens once preferences
    // report initialized.
    if (!this.sharedPreferences.isInitialized())
      return Boolean.valueOf(false);
    if ((this.appType.getProduct() == Product.MESSENGER) && (this.sharedPreferences.getBoolean(inviteOnThreadViewPrefKey, false)))
      return Boolean.valueOf(true);
    return Boolean.valueOf(false);
  }
}
