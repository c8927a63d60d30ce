package com.facebook.orca.photos.tiles;

import javax.inject.Inject;

/** Makes what a thread tile shows. */
public class MessengerThreadTileViewDataFactory {
  @Inject
  public MessengerThreadTileViewDataFactory() {
  }
}
