/*
 * A vertical layout with a full-width image frame on top and an attachment text row below. The
 * play button is centred over the image inside that frame. The constructor builds all these views
 * and gathers them into one AngoraAttachmentBodyContainer, and getBodyContainer hands that
 * container to the code that binds an attachment.
 */
package com.facebook.feed.ui.attachments.angora;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.R;

/**
 * A story attachment as the feed draws it: a full-width image (with a play button over a video's)
 * above the attachment's text row.
 */
public class AngoraGenericAttachmentView extends LinearLayout {
  /** The views of one attachment that its controller binds. */
  public static class AngoraAttachmentBodyContainer {
    /**
     * Matches the parent's width, and its height follows its own aspect-ratio measuring.
     */
    public final AngoraAttachmentImage attachmentImage;
    /**
     * Visible by default; nothing here hides it, so binders must set its visibility for non-video
     * attachments.
     */
    public final ImageView playButton;
    public final AngoraAttachmentContentView contentView;
    /** The same text row as {@link #contentView}, under the name the action links use. */
    public final AngoraAttachmentContentView attachmentView;

    public AngoraAttachmentBodyContainer(AngoraAttachmentImage attachmentImage,
        ImageView playButton, AngoraAttachmentContentView contentView) {
      this.attachmentImage = attachmentImage;
      this.playButton = playButton;
      this.contentView = contentView;
      // Both fields refer to one object, so a change made through either name affects the same
      // view.
      this.attachmentView = contentView;
    }
  }

  private final AngoraAttachmentBodyContainer bodyContainer;

  public AngoraGenericAttachmentView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    FrameLayout imageFrame = new FrameLayout(context);
    AngoraAttachmentImage attachmentImage = new AngoraAttachmentImage(context);
    imageFrame.addView(attachmentImage, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    ImageView playButton = new ImageView(context);
    playButton.setImageResource(R.drawable.feed_attachment_play_button);
    // Gravity.CENTER centres the play button over the image inside the frame.
    imageFrame.addView(playButton, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    addView(imageFrame, new LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    AngoraAttachmentContentView contentView = new AngoraAttachmentContentView(context);
    addView(contentView, new LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // Built once per view, so getBodyContainer always returns this same container.
    bodyContainer = new AngoraAttachmentBodyContainer(attachmentImage, playButton, contentView);
  }

  public AngoraAttachmentBodyContainer getBodyContainer() {
    return bodyContainer;
  }
}
