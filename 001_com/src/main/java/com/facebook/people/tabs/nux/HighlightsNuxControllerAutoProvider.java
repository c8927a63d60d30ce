/*
 * Hands the injector a new HighlightsNuxController on every get(), with nothing injected into it.
 */
package com.facebook.people.tabs.nux;

import com.facebook.inject.AbstractProvider;

/** Builds a HighlightsNuxController. */
public class HighlightsNuxControllerAutoProvider extends AbstractProvider<HighlightsNuxController> {
  @Override
  public HighlightsNuxController get() {
    return new HighlightsNuxController();
  }
}
