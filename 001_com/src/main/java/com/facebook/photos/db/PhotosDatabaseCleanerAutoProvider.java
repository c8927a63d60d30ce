/*
 * Builds a new PhotosDatabaseCleaner on each get call, resolving the content resolver and photos
 * contract from this provider's injector.
 */
package com.facebook.photos.db;

import android.content.ContentResolver;

import com.facebook.common.android.AndroidModule$ContentResolverProvider;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.photos.PhotosContract;

public final class PhotosDatabaseCleanerAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return createCleaner();
  }

  private PhotosDatabaseCleaner createCleaner() {
    // The provider itself is passed as the injector handle to both lookups.
    return new PhotosDatabaseCleaner(
    		(ContentResolver)AndroidModule$ContentResolverProvider.getContentResolver((InjectorLike) this),
    		(PhotosContract)PhotosContract.getInstance(this));
  }
}
