/*
 * Loads an image from a URI into an image view for the presenters by handing the work to
 * ImageViewLoader; when a binder is given, it hears how the load ends.
 */
package com.google.android.apps.youtube.app.uilib;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.google.android.apps.youtube.core.client.UriPingClient;

/** Image loading for the presenters. */
public final class UiLibHelper {

  private UiLibHelper() {}

  public static void loadImage(Activity activity, UriPingClient fetcher, Uri uri, ImageView view) {
    // The short form passes a null binder.
    loadImage(activity, fetcher, uri, view, null);
  }

  public static void loadImage(Activity activity, UriPingClient fetcher, Uri uri, ImageView view,
      ItemBinder binder) {
    ImageViewLoader.loadInto(activity, fetcher, uri, view, binder);
  }
}
