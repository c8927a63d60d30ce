/*
 * Starts an image fetch for a URI. When the fetch completes, it wraps the bitmap in a drawable
 * sized to the text and sets it as an ImageSpan over the given UTF-16 range of the same Spannable.
 * The span is set on whichever thread completes the fetch. The returned future yields the
 * spannable, or fails with the fetch's failure and leaves the text unchanged.
 */
package com.facebook.text.imagerange;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.facebook.common.unicode.UTF16Range;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.images.fetch.FetchImageExecutor;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.images.fetch.FetchImageRequest;
import com.facebook.ui.images.fetch.FetchedImage;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Fetches the image of an image range of a text and puts it into the text over that range,
 * scaled to the text's size.
 */
public class TextWithImageFetcher {
  /**
   * Created lazily by getInstance, which is synchronized so that concurrent first calls share one
   * instance built on the application injector's Context.
   */
  private static TextWithImageFetcher instance;

  private final Context context;
  private final FetchImageExecutor fetchImageExecutor;

  public TextWithImageFetcher(Context context, FetchImageExecutor fetchImageExecutor) {
    this.context = context;
    this.fetchImageExecutor = fetchImageExecutor;
  }

  public static synchronized TextWithImageFetcher getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new TextWithImageFetcher(
          injector.getApplicationInjector().getInstance(Context.class),
          FetchImageExecutor.getInstance(injector));
    }
    return instance;
  }

  public ListenableFuture<Object> fetchImage(final Spannable spannable, final UTF16Range range,
      Uri imageUri, final float textSize) {
    ListenableFuture<FetchedImage> fetch = fetchImageExecutor.fetch(
        FetchImageRequest.newBuilder(FetchImageParams.newBuilder(imageUri).build()).build());
    return Futures.transform(fetch, new Function<FetchedImage, Object>() {
      @Override
      public Object apply(FetchedImage fetched) {
        BitmapDrawable drawable =
            new BitmapDrawable(context.getResources(), fetched.getImage().getBitmap());
        // Height is the text size truncated, and width keeps the image's aspect ratio. For
        // example, textSize 42.7 and a 200x100 image give a 42 by 84 drawable (42*200/100,
        // multiplied before dividing). A drawable with no intrinsic height gets a square.
        int height = (int) textSize;
        int width = drawable.getIntrinsicHeight() > 0
            ? height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight() : height;
        drawable.setBounds(0, 0, width, height);
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the range out of the image span.
        spannable.setSpan(new ImageSpan(drawable), range.getStart(), range.getEnd(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
      }
    }, MoreExecutors.directExecutor());
  }
}
