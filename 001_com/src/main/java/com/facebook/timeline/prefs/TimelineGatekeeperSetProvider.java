/*
 * Reports a fixed set of five gatekeeper name strings through GatekeeperSetProvider; the class
 * holds no state and needs no constructor arguments.
 */
package com.facebook.timeline.prefs;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

public class TimelineGatekeeperSetProvider implements GatekeeperSetProvider {
  
  @Inject
  public TimelineGatekeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
     // The names are distinct, so the returned set holds all five.
     return ImmutableSet.of("verified_profile_badge_fb4a",
         "og_collections_suggestions_android_faceweb",
         "og_collections_section_view_android_faceweb",
         "android_wifi_timeline_prefetch",
         "nfx_mobile_profile_review");
  }
}
