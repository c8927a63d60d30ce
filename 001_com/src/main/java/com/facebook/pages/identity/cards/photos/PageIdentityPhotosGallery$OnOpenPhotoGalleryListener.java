/*
 * Declares no methods, so implementing it only tags a type.
 */
package com.facebook.pages.identity.cards.photos;

public interface PageIdentityPhotosGallery$OnOpenPhotoGalleryListener {
}
