package com.facebook.pages.identity.cards.events;

import com.facebook.ui.recyclableviewpool.RecyclableViewsDeclaration;

/** Declares the page event gallery item view to the recyclable view pool. */
public class PageIdentityEventGalleryItemDescription implements RecyclableViewsDeclaration {
}
