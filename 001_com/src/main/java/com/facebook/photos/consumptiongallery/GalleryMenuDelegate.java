package com.facebook.photos.consumptiongallery;

/**
 * The menu of a photo in the gallery, handed to the gallery's fragments; no built fragment shows
 * a menu, so it has no actions.
 */
public class GalleryMenuDelegate {
}
