package com.facebook.photos.consumptiongallery;

/** Hears the likes and comments of what the gallery shows change. */
public interface ConsumptionUfiController$ConsumptionUfiControllerListener {
  void onFeedbackUpdated(Feedback feedback);
}
