package com.facebook.feed.ui.attachments.angora;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;

import com.facebook.R;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/** Facts about share attachments that the feed draws them by. */
public class AngoraAttachmentUtil {
  /** How far an image's width-to-height ratio may be from a slot's and still fill it. */
  private static final float ASPECT_RATIO_TOLERANCE = 0.1f;

  private static AngoraAttachmentUtil instance;

  private final Context context;

  @Inject
  public AngoraAttachmentUtil(Context context) {
    this.context = context;
  }

  public static synchronized AngoraAttachmentUtil fromInjector(InjectorLike injector) {
    if (instance == null) {
      instance = new AngoraAttachmentUtil(
          injector.getApplicationInjector().getInstance(Context.class));
    }
    return instance;
  }

  /** The height of an attachment's text row. */
  public int getAttachmentHeight() {
    return context.getResources().getDimensionPixelSize(R.dimen.feed_angora_attachment_height);
  }

  /** Whether the image's shape is (nearly) the ratio's: within a tenth of it. */
  public boolean matchesAspectRatio(GraphQLImage image, float aspectRatio) {
    if (image.width <= 0 || image.height <= 0) {
      return false;
    }
    float imageRatio = (float) image.width / image.height;
    return Math.abs(imageRatio - aspectRatio) <= aspectRatio * ASPECT_RATIO_TOLERANCE;
  }

  /** The attachment's title, or null without one. */
  public Spannable getTitleText(GraphQLStoryAttachment attachment) {
    return attachment.title == null ? null : new SpannableString(attachment.title);
  }

  /** The site the attachment links to, or null without a link. */
  public Spannable getContextText(GraphQLStoryAttachment attachment) {
    String host = attachment.urlString == null ? null : Uri.parse(attachment.urlString).getHost();
    return host == null ? null : new SpannableString(host);
  }
}
