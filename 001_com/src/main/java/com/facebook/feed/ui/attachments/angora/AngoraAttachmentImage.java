/*
 * An image view that fetches its picture from a URI. Once a positive aspect ratio is set, it
 * measures its height from its width instead of from the image.
 */
package com.facebook.feed.ui.attachments.angora;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.widget.images.UrlImage;

/**
 * An attachment's image, fetched from its URI; with an aspect ratio set, as high as its width
 * divided by the ratio.
 */
public class AngoraAttachmentImage extends UrlImage {
  private float aspectRatio;

  public AngoraAttachmentImage(Context context) {
    super(context);
  }

  public AngoraAttachmentImage(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setImageParams(Uri uri) {
    // A null URI gives null fetch params rather than building a request.
    setImageParams(uri == null ? null : FetchImageParams.newBuilder(uri).build());
  }

  public void setAspectRatio(float aspectRatio) {
    this.aspectRatio = aspectRatio;
    // A layout pass is requested so the new ratio takes effect on the next measure.
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Skipped when the ratio is 0, which is the default, or when the width is unspecified and so
    // has no meaningful size. For example, width 600 and ratio 1.5 give an exact height of 400;
    // the cast drops any fraction.
    if (aspectRatio > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
      int width = MeasureSpec.getSize(widthMeasureSpec);
      heightMeasureSpec =
          MeasureSpec.makeMeasureSpec((int) (width / aspectRatio), MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
