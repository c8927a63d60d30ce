/*
 * Collects the fixed type, link and title of an info card action, plus any number of tracking URIs
 * appended in call order, then passes them all to the InfoCardAction constructor.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class InfoCardActionBuilder {
  private Uri linkUrl;
  private List trackingUris;
  private String title;
  private int type;

  public InfoCardActionBuilder(int type, Uri linkUrl, String title) {
    this.type = type;
    this.linkUrl = linkUrl;
    this.title = title;
    this.trackingUris = new ArrayList();
  }

  public final InfoCardActionBuilder addTrackingUri(Uri uri) {
    this.trackingUris.add(uri);
    return this;
  }

  public final InfoCard.InfoCardAction build() {
    return new InfoCard.InfoCardAction(this.type, this.linkUrl, this.title, this.trackingUris);
  }
}
