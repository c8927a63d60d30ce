/*
 * Gathers into one object what a profile list's friend button needs: the host activity, the flyout
 * event bus, the friending client, and the thread, font, error-dialog, error-message and toast
 * helpers. Everything comes in through the constructor rather than injection, so whoever creates
 * it must supply all eight.
 */
package com.facebook.ufiservices.ui;

import android.app.Activity;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.friends.FriendingClient;
import com.facebook.text.CustomFontUtil;
import com.facebook.ui.errordialog.ErrorDialogBuilder;
import com.facebook.ui.errordialog.ErrorMessageGenerator;
import com.facebook.ui.toaster.Toaster;
import com.facebook.ufiservices.event.FlyoutEventBus;

/** The friend button of a profile list (likers, seen by): friending through the client. */
public class ProfileListFriendButtonController {
  private final Activity activity;
  private final FlyoutEventBus flyoutEventBus;
  private final FriendingClient friendingClient;
  private final AndroidThreadUtil threadUtil;
  private final CustomFontUtil customFontUtil;
  private final ErrorDialogBuilder errorDialogBuilder;
  private final ErrorMessageGenerator errorMessageGenerator;
  private final Toaster toaster;

  /**
   * Stores each argument as given, with no null checks; the fields are final, so a controller
   * keeps the same collaborators for its whole life.
   */
  public ProfileListFriendButtonController(Activity activity, FlyoutEventBus flyoutEventBus,
      FriendingClient friendingClient, AndroidThreadUtil threadUtil, CustomFontUtil customFontUtil,
      ErrorDialogBuilder errorDialogBuilder, ErrorMessageGenerator errorMessageGenerator,
      Toaster toaster) {
    this.activity = activity;
    this.flyoutEventBus = flyoutEventBus;
    this.friendingClient = friendingClient;
    this.threadUtil = threadUtil;
    this.customFontUtil = customFontUtil;
    this.errorDialogBuilder = errorDialogBuilder;
    this.errorMessageGenerator = errorMessageGenerator;
    this.toaster = toaster;
  }
}
