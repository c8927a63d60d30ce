/*
 * Passes the result of a user branding request to its channel fragment, handing the branding over
 * on success.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.datalib.legacy.model.Branding;

final class ChannelBrandingCallback implements Callback {
  final ChannelFragment fragment;

  private ChannelBrandingCallback(ChannelFragment fragment) {
    this.fragment = fragment;
  }

  // Package-visible entry point; the extra parameter only tells it apart from the private constructor.
  ChannelBrandingCallback(ChannelFragment fragment, byte marker) {
    this(fragment);
  }

  @Override
  public final void onResponse(Object context, Object branding) {
    Branding brandingInfo = (Branding) branding;
    fragment.setBranding(brandingInfo);
  }

  @Override
  public final void onError(Object context, Exception exception) {
    L.error("Error retrieving user branding", exception);
    // On failure the error is logged and the branding is set to null, so the fragment gets a value
    // on both paths, with null meaning no branding.
    fragment.setBranding(null);
  }
}
