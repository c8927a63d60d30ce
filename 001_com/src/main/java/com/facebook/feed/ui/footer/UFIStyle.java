package com.facebook.feed.ui.footer;

import android.content.res.Resources;

/** How the feed's like, comment and share bar is drawn: it reads its sizes from the resources. */
public class UFIStyle {
  private Resources resources;

  public UFIStyle setResources(Resources resources) {
    this.resources = resources;
    return this;
  }
}
