/*
 * A LinearLayout for a user's timeline header that receives its collaborators after construction
 * through inject. The constructors only pass the context and attributes to the superclass, so
 * every field stays null until inject runs.
 */
package com.facebook.timeline.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.facebook.common.util.TriState;
import com.facebook.device.ScreenUtil;
import com.facebook.timeline.util.event.TimelineHeaderEventBus;
import com.facebook.ufiservices.util.LinkifyUtil;

import javax.inject.Provider;

/**
 * The header of a user's timeline; its collaborators come from its auto-provider.
 */
public class UserTimelineHeaderView extends LinearLayout {
  private TimelineHeaderEventBus eventBus;
  private LinkifyUtil linkifyUtil;
  private ScreenUtil screenUtil;
  private Provider<TimelineHeaderEventBus> eventBusProvider;
  private Provider<Boolean> isProfilePicEditingEnabled;
  private TriState isVerifiedProfileBadgeEnabled;
  private Provider<Boolean> isCoverPhotoEditingEnabled;

  public UserTimelineHeaderView(Context context) {
    super(context);
  }

  /**
   * This two-argument constructor is the one layout inflation uses for a view declared in XML.
   */
  public UserTimelineHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Final, so a subclass cannot change how the collaborators arrive. Each argument is stored as
   * given, overwriting the values from any earlier call. Several arrive as Providers, which put
   * off their lookup until the view asks for the value.
   */
  public final void inject(TimelineHeaderEventBus eventBus, LinkifyUtil linkifyUtil,
      ScreenUtil screenUtil, Provider<TimelineHeaderEventBus> eventBusProvider,
      Provider<Boolean> isProfilePicEditingEnabled, TriState isVerifiedProfileBadgeEnabled,
      Provider<Boolean> isCoverPhotoEditingEnabled) {
    this.eventBus = eventBus;
    this.linkifyUtil = linkifyUtil;
    this.screenUtil = screenUtil;
    this.eventBusProvider = eventBusProvider;
    this.isProfilePicEditingEnabled = isProfilePicEditingEnabled;
    this.isVerifiedProfileBadgeEnabled = isVerifiedProfileBadgeEnabled;
    this.isCoverPhotoEditingEnabled = isCoverPhotoEditingEnabled;
  }
}
