/*
 * Lets a component expose the GalleryLauncher it owns.
 */
package com.facebook.photos.photogallery;

public abstract interface GalleryLauncherHost
{
  public abstract GalleryLauncher getGalleryLauncher();
}
