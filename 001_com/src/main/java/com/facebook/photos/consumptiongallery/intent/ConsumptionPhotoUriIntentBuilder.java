package com.facebook.photos.consumptiongallery.intent;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.uri.UriIntentBuilder;

/**
 * The gallery's links. The gallery opens on a story's photos from the screen that shows the
 * story; no file holds a screen that shows a photo by its link, so no link opens here.
 */
public class ConsumptionPhotoUriIntentBuilder implements UriIntentBuilder {
  @Override
  public Intent buildIntent(Context context, String uri) {
    return null;
  }
}
