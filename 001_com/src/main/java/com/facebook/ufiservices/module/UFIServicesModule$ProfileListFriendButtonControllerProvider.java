package com.facebook.ufiservices.module;

import com.facebook.common.android.AndroidModule$ActivityProvider;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.friends.FriendingClient;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.text.CustomFontUtil;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ufiservices.ui.ProfileListFriendButtonController;
import com.facebook.ui.errordialog.ErrorDialogModule$ErrorDialogBuilderProvider;
import com.facebook.ui.errordialog.ErrorMessageGenerator;
import com.facebook.ui.toaster.Toaster;

class UFIServicesModule$ProfileListFriendButtonControllerProvider extends AbstractProvider {
    /**
     * The module binds this per context, so create() runs on the first request in each context,
     * with the activity obtained at that moment; all dependencies are fetched eagerly here.
     */
    private ProfileListFriendButtonController create() {
      return new ProfileListFriendButtonController(
          AndroidModule$ActivityProvider.getActivity((InjectorLike) this),
          FlyoutEventBus.getInstance(this),
          FriendingClient.getInstance(this),
          DefaultAndroidThreadUtil.getInstance(this),
          CustomFontUtil.getInstance(),
          ErrorDialogModule$ErrorDialogBuilderProvider.getErrorDialogBuilder(this),
          ErrorMessageGenerator.getInstance(this),
          Toaster.getInstance(this));
    }

    @Override
    public final Object get() {
      return create();
    }
  }
