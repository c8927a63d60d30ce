package com.facebook.nux;

/** What a NUX screen does when the user leaves it by its next or its previous button. */
public interface NuxScreenController {
  void onNext();

  /** Whether leaving by the previous button ends the flow (a decline) instead of going back. */
  boolean onPrevious();
}
