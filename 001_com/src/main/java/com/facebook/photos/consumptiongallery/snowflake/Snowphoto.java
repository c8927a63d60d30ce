package com.facebook.photos.consumptiongallery.snowflake;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.R;

/**
 * A photo of the Snowflake gallery: its placeholder (no image is fetched, as in the full-screen
 * gallery), loaded once it is shown.
 */
public class Snowphoto extends ImageView {
  private Runnable onLoaded;

  public Snowphoto(Context context) {
    super(context);
    setScaleType(ScaleType.CENTER_CROP);
  }

  void setOnLoaded(Runnable onLoaded) {
    this.onLoaded = onLoaded;
  }

  public void load() {
    setImageResource(R.drawable.feed_photo_placeholder);
    if (onLoaded != null) {
      onLoaded.run();
    }
  }

  public void reset() {
    setImageDrawable(null);
  }

  public boolean isLoaded() {
    Drawable drawable = getDrawable();
    return drawable != null;
  }
}
