/*
 * Adds nothing to the async activity callback; its constructor is private, and the inherited
 * factories build the async type.
 */
package com.google.android.apps.youtube.common.callback;

import android.app.Activity;

/** The same activity callback as {@link com.google.android.apps.youtube.common.async.ImageLoaders}. */
public final class ImageLoaders extends com.google.android.apps.youtube.common.async.ImageLoaders {

  private ImageLoaders(Activity activity, com.google.android.apps.youtube.common.async.Callback target) {
    super(activity, target);
  }
}
