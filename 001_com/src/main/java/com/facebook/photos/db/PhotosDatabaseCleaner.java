/*
 * Deletes the user's photo data through the content resolver when user data is cleared; both
 * collaborators are injected once and kept for the singleton's lifetime.
 */
package com.facebook.photos.db;

import android.content.ContentResolver;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.ipc.photos.PhotosContract;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Clears the user's photo data by deleting everything under the photos
 * contract's content URI.
 */
@Singleton
public class PhotosDatabaseCleaner implements IHaveUserData {

  private final ContentResolver contentResolver;
  private final PhotosContract photosContract;

  @Inject
  public PhotosDatabaseCleaner(
      ContentResolver contentResolver,
      PhotosContract photosContract
      ) {
    this.contentResolver = contentResolver;
    this.photosContract = photosContract;
  }

  @Override
  public final void clearUserData() {
    // Null selection and selection arguments apply no row filter, so the delete covers everything
    // under the contract's content URI.
    contentResolver.delete(photosContract.contentUri, null, null);
  }

}
