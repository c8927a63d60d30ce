/*
 * Holds the guide sections parsed once at construction from the response's attribute list by
 * GuideSectionParser.
 */
package com.google.android.apps.youtube.datalib.innertube.model.guide;

import com.google.messages.AccountListing;

import java.util.List;

public final class GuideResponse {

  private List items;

  public GuideResponse(AccountListing guideResponse) {
    items = GuideSectionParser.parseSections(guideResponse.getAttributes());
  }

  public List getItems() {
    return items;
  }

}
