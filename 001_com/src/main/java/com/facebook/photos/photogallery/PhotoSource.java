package com.facebook.photos.photogallery;

import com.facebook.photos.base.photos.Photo;

/** The photos a gallery shows, in order. */
public interface PhotoSource {
  int getCount();

  int getIndex(long photoId);

  Photo getPhoto(long photoId);

  Photo getPhotoAt(int index);
}
