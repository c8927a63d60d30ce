/*
 * Shows an image fetched by its params inside a frame. setImageParams cancels any earlier fetch,
 * clears the image, puts up the placeholder and progress bar as the current mode says, and starts
 * fetch. fetch asks the injected image executor, and its callbacks are posted to the main thread,
 * so show and the listener run there. The params field is shared state that every callback checks,
 * so a result for params that have since been replaced is dropped. A failure is retried up to the
 * auto-retry count, and after that the bar hides and the listener hears of it.
 */
package com.facebook.widget.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.facebook.R;
import com.facebook.inject.FbInjector;
import com.facebook.ui.images.cache.CachedAnimatedImage;
import com.facebook.ui.images.cache.CachedImage;
import com.facebook.ui.images.fetch.FetchImageExecutor;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.images.fetch.FetchImageRequest;
import com.facebook.ui.images.fetch.FetchedImage;
import com.facebook.ui.media.fetch.experiments.AutoRetryStrategyProvider;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;

/**
 * An image view that shows the image its params name, fetched through the app's image fetcher
 * (the cache first), with a progress bar and placeholder while it loads as its mode says; the
 * placeholder stays when the fetch fails.
 */
public class UrlImage extends FrameLayout {
  private final ImageView imageView;
  private final ProgressBar progressBar;
  /**
   * Used as the executor of the fetch callbacks, so they may touch the views.
   */
  private final Handler uiHandler = new Handler(Looper.getMainLooper());
  /**
   * Each callback compares its own params with these to drop stale results.
   */
  private FetchImageParams params;
  /**
   * Replaced on each retry, so a later setImageParams cancels the latest attempt.
   */
  private ListenableFuture<FetchedImage> pending;
  private UrlImage$OnImageDownloadListener listener;
  /**
   * Read only when params are set, so a changed mode takes effect from the next setImageParams
   * call.
   */
  private UrlImage$ProgressBarMode progressBarMode = UrlImage$ProgressBarMode.NONE;

  public UrlImage(Context context) {
    this(context, null);
  }

  public UrlImage(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UrlImage(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    imageView = new ImageView(context);
    // The image fills the frame, and the progress bar added after it draws above it, centred.
    addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    progressBar = new ProgressBar(context);
    progressBar.setIndeterminate(true);
    progressBar.setVisibility(View.GONE);
    addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        Gravity.CENTER));
  }

  public ImageView getImageView() {
    return imageView;
  }

  @Nullable
  public FetchImageParams getImageParams() {
    return params;
  }

  public void setOnImageDownloadListener(UrlImage$OnImageDownloadListener listener) {
    this.listener = listener;
  }

  public void setProgressBarMode(UrlImage$ProgressBarMode progressBarMode) {
    this.progressBarMode = progressBarMode;
  }

  public void setScaleType(ImageView.ScaleType scaleType) {
    imageView.setScaleType(scaleType);
  }

  public void setAdjustViewBounds(boolean adjustViewBounds) {
    imageView.setAdjustViewBounds(adjustViewBounds);
  }

  /** Shows the image the params name; null clears the view. */
  public void setImageParams(@Nullable FetchImageParams params) {
    // Equal params keep the current fetch or image, but null skips this check, so null always
    // clears.
    if (params != null && params.equals(this.params)) {
      return;
    }
    if (pending != null) {
      // A cancelled future still reports a failure to its callback, and the params check there
      // drops it because params have changed.
      pending.cancel(false);
      pending = null;
    }
    this.params = params;
    // Cleared at once so the old image never shows under the new params.
    imageView.setImageDrawable(null);
    if (params == null) {
      progressBar.setVisibility(View.GONE);
      return;
    }
    if (progressBarMode == UrlImage$ProgressBarMode.PROGRESS_BAR_INDETERMINATE_WITH_PLACEHOLDER) {
      imageView.setImageResource(R.drawable.feed_photo_placeholder);
    }
    // Both indeterminate modes show the bar.
    progressBar.setVisibility(progressBarMode == UrlImage$ProgressBarMode.NONE ? View.GONE : View.VISIBLE);
    fetch(params, 0);
  }

  /** Fetches the image; a failed fetch is tried again as often as the auto-retry setting says. */
  private void fetch(final FetchImageParams requested, final int attempt) {
    FbInjector injector = FbInjector.get(getContext());
    // Read on every attempt: with 2, attempts 0, 1 and 2 run, which is three fetches in all.
    final int maxAutoRetries = AutoRetryStrategyProvider.getInstance(injector).getMaxAutoRetries();
    pending = FetchImageExecutor.getInstance(injector)
        .fetch(FetchImageRequest.newBuilder(requested).build());
    Futures.addCallback(pending, new FutureCallback<FetchedImage>() {
      @Override
      public void onSuccess(FetchedImage result) {
        // Also guards against results for params that were replaced or cleared while this fetch
        // ran.
        if (requested.equals(UrlImage.this.params)) {
          show(result.getImage());
          if (listener != null) {
            listener.onImageDownloaded(result);
          }
        }
      }

      @Override
      public void onFailure(Throwable t) {
        if (requested.equals(UrlImage.this.params) && attempt < maxAutoRetries) {
          fetch(requested, attempt + 1);
        } else if (requested.equals(UrlImage.this.params)) {
          // Any placeholder is left in place after the last failed attempt.
          progressBar.setVisibility(View.GONE);
          if (listener != null) {
            listener.onImageDownloadFailed(t);
          }
        }
      }
    }, uiHandler::post);
  }

  private void show(CachedImage image) {
    // Hidden even when neither branch below sets a drawable; in that case the placeholder or an
    // empty view stays.
    progressBar.setVisibility(View.GONE);
    Bitmap bitmap = image.getBitmap();
    if (bitmap != null) {
      imageView.setImageBitmap(bitmap);
    } else if (image instanceof CachedAnimatedImage) {
      imageView.setImageDrawable(
          ((CachedAnimatedImage) image).getAnimatedImage().createDrawable(getResources()));
    }
  }
}
