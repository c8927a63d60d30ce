/*
 * Lists the gatekeeper names that the growth code uses, for the GatekeeperSetProvider interface.
 */
package com.facebook.growth.gating;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

public class GrowthGatekeeperSetProvider implements GatekeeperSetProvider {

  @Inject
  public GrowthGatekeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // Returns the same ten fixed names on every call, so a new gate only counts as part of this
    // set once its name is added here.
    return ImmutableSet.of(
        "new_android_ci_invite_all_only",
        "android_update_user_phone_in_ci",
        "android_ci_kddi_intro_enabled",
        "android_ci_legal_bar",
        "android_ci_alert_enabled",
        "android_ci_show_invite_step",
        "android_contact_importer_add_all_button",
        "new_android_ci_skip_add_all_dialog",
        "new_android_ci_are_you_sure_dialog",
        "friend_finder_2");
  }
}
