/*
 * Provider that builds the event gallery item declaration with its no-argument constructor, asking
 * the injector for no dependencies.
 */
package com.facebook.pages.identity.cards.events;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityEventGalleryItemDescription on each get. */
public final class PageIdentityEventGalleryItemDescriptionAutoProvider extends AbstractProvider<PageIdentityEventGalleryItemDescription> {
  @Override
  public final PageIdentityEventGalleryItemDescription get() {
    // The declaration holds no state, so a fresh instance per call costs nothing and shares
    // nothing.
    return new PageIdentityEventGalleryItemDescription();
  }
}
