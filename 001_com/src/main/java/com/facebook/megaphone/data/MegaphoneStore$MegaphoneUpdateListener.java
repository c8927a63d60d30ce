package com.facebook.megaphone.data;

/** Hears that the megaphone of its location changed (came, or was taken away). */
public interface MegaphoneStore$MegaphoneUpdateListener {
  void onMegaphoneUpdated();
}
