/*
 * Shows a generic NUX screen from the parcelable "data" extra. It fills the title and content text
 * views and shows the image only if it is already in the image cache. The close button finishes
 * the Activity; nothing is fetched here.
 */
package com.facebook.genericinterstitial;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.inject.FbInjector;
import com.facebook.ui.images.cache.CachedImage;
import com.facebook.ui.images.cache.ImageCache;
import com.facebook.ui.images.fetch.FetchImageParams;

/**
 * The generic NUX: the title, text and image (from the image cache) the server sent, and a button
 * that closes it.
 */
public class GenericNUXInterstitialActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.generic_nux_interstitial);
    // The extra must be present: a missing one leaves data null, and the next line then throws.
    GenericNUXInterstitialNUXFetchResult data = getIntent().getParcelableExtra("data");
    ((TextView) findViewById(R.id.generic_nux_title)).setText(data.title);
    ((TextView) findViewById(R.id.generic_nux_content)).setText(data.content);
    FetchImageParams image = GenericNUXInterstitialController.getImageParams(data);
    CachedImage cached = image == null ? null : FbInjector.getInjector(this)
        .getInstance(ImageCache.class).getCachedImage(image.getImageCacheKey());
    // A cache miss, or data with no image URI, leaves the image view as the layout set it.
    if (cached != null) {
      ((ImageView) findViewById(R.id.generic_nux_image)).setImageBitmap(cached.getBitmap());
    }
    findViewById(R.id.generic_nux_close).setOnClickListener(view -> finish());
  }
}
