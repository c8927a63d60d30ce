/*
 * Adapts an item detail message into display values for a summary item, along with an aspect ratio
 * that the caller supplies and that is kept unchanged. Each text getter checks whether its field
 * is present and returns null when it is absent. The text getters convert on every call, and only
 * the endpoint is cached.
 */
package com.google.android.apps.youtube.datalib.innertube.model;

import android.text.Spanned;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.util.ElementFactory;
import com.google.messages.ItemDetail;
import com.google.messages.RootMessage;

public final class SummaryModel implements InnertubeItemBase {

  private final ItemDetail renderer;
  private final float aspectRatio;
  private NavigationEndpoint endpoint;

  public SummaryModel(ItemDetail renderer, float aspectRatio) {
    this.renderer = Preconditions.checkNotNull(renderer);
    this.aspectRatio = aspectRatio;
  }

  public float getAspectRatio() {
    return aspectRatio;
  }

  @Override
  public RootMessage getRenderer() {
    // Returns null when the image is absent, so callers must handle a missing renderer.
    return renderer.hasImage() ? renderer.getImage() : null;
  }

  public Spanned getLabel() {
    return renderer.hasTitle() ? ElementFactory.toSpanned(renderer.getTitle()) : null;
  }

  public Spanned getTitle() {
    return renderer.hasHeader() ? ElementFactory.toSpanned(renderer.getHeader()) : null;
  }

  public Spanned getSubtitle() {
    return renderer.hasLink() ? ElementFactory.toSpanned(renderer.getLink()) : null;
  }

  public Spanned getDescription() {
    return renderer.hasFooter() ? ElementFactory.toSpanned(renderer.getFooter()) : null;
  }

  public boolean hasIcon() {
    // This reads the same note field that getIconText converts, so the two always agree on whether
    // an icon exists.
    return renderer.hasNote();
  }

  public Spanned getIconText() {
    return renderer.hasNote() ? ElementFactory.toSpanned(renderer.getNote()) : null;
  }

  public boolean isEnabled() {
    return renderer.isVisible();
  }

  public NavigationEndpoint getEndpoint() {
    if (endpoint == null) {
      // Built from the color field on the first call without a presence check, then cached.
      endpoint = new NavigationEndpoint(renderer.getColor());
    }
    return endpoint;
  }
}
