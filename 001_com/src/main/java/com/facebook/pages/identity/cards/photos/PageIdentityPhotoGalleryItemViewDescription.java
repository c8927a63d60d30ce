package com.facebook.pages.identity.cards.photos;

import com.facebook.ui.recyclableviewpool.RecyclableViewsDeclaration;

/** Declares the page photo gallery item view to the recyclable view pool. */
public class PageIdentityPhotoGalleryItemViewDescription implements RecyclableViewsDeclaration {
}
