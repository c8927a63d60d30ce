/*
 * Fills a table once at class initialization, giving each Subscription.Type constant's ordinal a
 * case number from 1 to 6.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

// Maps Subscription.Type ordinals to switch case indices.
final class SubscriptionTypeSwitchMap {
  /**
   * Indexed by ordinal and sized from the enum as loaded. USER maps to 1, FAVORITES to 2, CHANNEL
   * to 3, PLAYLIST to 4, QUERY to 5 and UNKNOWN to 6, and any constant not listed keeps 0.
   */
  static final int[] $SwitchMap$com$google$android$apps$youtube$datalib$legacy$model$Subscription$Type = new int[Subscription.Type.values().length];
  static {
    // Each assignment has its own try, so a constant absent at run time, which raises
    // NoSuchFieldError, leaves only that slot at 0 while the rest still fill.
    try {
      $SwitchMap$com$google$android$apps$youtube$datalib$legacy$model$Subscription$Type[Subscription.Type.USER.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$com$google$android$apps$youtube$datalib$legacy$model$Subscription$Type[Subscription.Type.FAVORITES.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$com$google$android$apps$youtube$datalib$legacy$model$Subscription$Type[Subscription.Type.CHANNEL.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$com$google$android$apps$youtube$datalib$legacy$model$Subscription$Type[Subscription.Type.PLAYLIST.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$com$google$android$apps$youtube$datalib$legacy$model$Subscription$Type[Subscription.Type.QUERY.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$com$google$android$apps$youtube$datalib$legacy$model$Subscription$Type[Subscription.Type.UNKNOWN.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }

  }
}
