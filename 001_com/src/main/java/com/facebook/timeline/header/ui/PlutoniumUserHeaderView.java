package com.facebook.timeline.header.ui;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.device.ScreenUtil;
import com.facebook.timeline.util.event.TimelineHeaderEventBus;

import javax.inject.Provider;

/**
 * The header of a user's timeline in the Plutonium design. No built screen shows it yet, so it
 * only takes what its provider injects.
 */
public class PlutoniumUserHeaderView extends LinearLayout {
  private Provider<TimelineHeaderEventBus> eventBus;
  private ScreenUtil screenUtil;
  private Provider<Boolean> isProfilePicEditingEnabled;
  private Provider<Boolean> isCoverPhotoEditingEnabled;

  public PlutoniumUserHeaderView(Context context) {
    super(context);
  }

  public void inject(Provider<TimelineHeaderEventBus> eventBus, ScreenUtil screenUtil,
      Provider<Boolean> isProfilePicEditingEnabled, Provider<Boolean> isCoverPhotoEditingEnabled) {
    this.eventBus = eventBus;
    this.screenUtil = screenUtil;
    this.isProfilePicEditingEnabled = isProfilePicEditingEnabled;
    this.isCoverPhotoEditingEnabled = isCoverPhotoEditingEnabled;
  }
}
