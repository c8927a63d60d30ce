package com.facebook.orca.common.ui.widgets.text;

import javax.inject.Inject;

/** Makes what a thread name view shows. */
public class MessengerThreadNameViewDataFactory {
  @Inject
  public MessengerThreadNameViewDataFactory() {
  }
}
