package com.facebook.feed.ui;

import com.google.common.collect.ImmutableList;

/** The publisher bar's three places, left to right; NONE leaves a place empty. */
public class PublisherBar$ButtonsSpec {
  public final ImmutableList<PublisherBar$Button> buttons;

  public PublisherBar$ButtonsSpec(PublisherBar$Button... buttons) {
    this.buttons = ImmutableList.copyOf(buttons);
  }
}
