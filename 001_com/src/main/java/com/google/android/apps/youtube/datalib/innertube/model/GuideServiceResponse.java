/*
 * Wraps an AccountListing in a GuideResponse once, at construction, and returns that same
 * GuideResponse from every getGuide call.
 */
package com.google.android.apps.youtube.datalib.innertube.model;

import com.google.android.apps.youtube.datalib.innertube.model.guide.GuideResponse;
import com.google.messages.AccountListing;

/** The guide service's answer: the guide it holds. */
public final class GuideServiceResponse {
  private final GuideResponse guide;

  public GuideServiceResponse(AccountListing response) {
    this.guide = new GuideResponse(response);
  }

  public GuideResponse getGuide() {
    return guide;
  }
}
