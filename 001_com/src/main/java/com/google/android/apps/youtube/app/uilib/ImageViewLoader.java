package com.google.android.apps.youtube.app.uilib;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.youtube.R;

/**
 * Fetches an image and shows it in a view, on the main thread. The view is tagged with the uri,
 * so a view rebound to another uri meanwhile keeps its new image.
 */
public final class ImageViewLoader {

  private ImageViewLoader() {}

  public static void loadInto(Context context, UriPingClient fetcher, final Uri uri,
      final ImageView view, final ItemBinder binder) {
    view.setTag(R.id.image_loader_uri, uri);
    final Handler handler = new Handler(Looper.getMainLooper());
    fetcher.pingImpression(uri, new Callback() {
      @Override
      public void onResponse(Object request, final Object response) {
        handler.post(new Runnable() {
          @Override
          public void run() {
            if (uri.equals(view.getTag(R.id.image_loader_uri))) {
              view.setImageBitmap((Bitmap) response);
              if (binder != null) {
                binder.clearBackground();
              }
            }
          }
        });
      }

      @Override
      public void onError(Object request, Exception exception) {
        handler.post(new Runnable() {
          @Override
          public void run() {
            if (binder != null && uri.equals(view.getTag(R.id.image_loader_uri))) {
              binder.setDefaultBackground();
            }
          }
        });
      }
    });
  }
}
