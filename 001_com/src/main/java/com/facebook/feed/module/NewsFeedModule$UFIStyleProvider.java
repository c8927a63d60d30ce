/*
 * Supplies a UFIStyle whose resources are set from the Android Resources instance the injector
 * returns.
 */
package com.facebook.feed.module;

import android.content.res.Resources;

import com.facebook.feed.ui.footer.UFIStyle;
import com.facebook.inject.AbstractProvider;

class NewsFeedModule$UFIStyleProvider extends AbstractProvider {
  private NewsFeedModule$UFIStyleProvider() {
  }

  NewsFeedModule$UFIStyleProvider(byte marker) {
    this();
  }

  @Override
  public Object createInstance() {
    return createStyle();
  }

  private UFIStyle createStyle() {
    // The style comes back from the chained setResources call, and a new style is built on every
    // call.
    return new UFIStyle().setResources((Resources) getInstance(Resources.class));
  }
}
