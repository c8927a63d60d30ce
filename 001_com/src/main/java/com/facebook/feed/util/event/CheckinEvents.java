package com.facebook.feed.util.event;

/** Events of check-in stories. */
public final class CheckinEvents {
  private CheckinEvents() {}

  /** The viewer tapped a place's save button in a feed unit. */
  public static class SaveButtonClickedEvent {
    public final Object place;
    public final Object feedUnit;
    public final Object trackingCodes;

    public SaveButtonClickedEvent(Object place, Object feedUnit, Object trackingCodes) {
      this.place = place;
      this.feedUnit = feedUnit;
      this.trackingCodes = trackingCodes;
    }
  }
}
