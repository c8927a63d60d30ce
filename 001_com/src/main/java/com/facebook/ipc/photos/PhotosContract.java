/*
 * Builds the photos content URI from the Context's package name; getInstance keeps one static
 * PhotosContract, made on its first call, and later calls return it whatever injector they pass.
 */
package com.facebook.ipc.photos;

import android.content.Context;
import android.net.Uri;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** The photos data's content address, under the app's own package. */
@Singleton
public class PhotosContract {
  private static PhotosContract instance;

  public final Uri contentUri;

  public static synchronized PhotosContract getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new PhotosContract(injector.getInstance(Context.class));
    }
    return instance;
  }

  public PhotosContract(Context context) {
    this.contentUri = Uri.parse("content://" + context.getPackageName() + ".photos/photos");
  }
}
