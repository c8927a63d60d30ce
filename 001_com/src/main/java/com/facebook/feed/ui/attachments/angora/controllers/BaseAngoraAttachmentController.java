package com.facebook.feed.ui.attachments.angora.controllers;

import android.content.res.Resources;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.R;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.ui.attachments.angora.AngoraAttachmentUtil;
import com.facebook.feed.ui.attachments.angora.AngoraGenericAttachmentView.AngoraAttachmentBodyContainer;
import com.facebook.feed.ui.attachments.angora.util.AngoraActionLinkUtil;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.text.CustomFontUtil;

/**
 * An abstract implementation of behavior for all Angora attachment views.
 */
public abstract class BaseAngoraAttachmentController {
  protected final Resources resources;
  protected final AngoraAttachmentUtil attachmentUtil;
  protected final AngoraActionLinkUtil actionLinkUtil;
  protected final CustomFontUtil fontUtil;

  public BaseAngoraAttachmentController(
      Resources resources,
      AngoraAttachmentUtil attachmentUtil,
      AngoraActionLinkUtil actionLinkUtil,
      CustomFontUtil fontUtil) {
    this.resources = resources;
    this.attachmentUtil = attachmentUtil;
    this.actionLinkUtil = actionLinkUtil;
    this.fontUtil = fontUtil;
  }

  /**
   * Returns the desired aspect ratio for the attachment image.
   */
  protected float getAspectRatio() {
    // Default used by subclasses that do not override it. The share controller uses its own ratio.
    return 3.4f;
  }

  /**
   * Returns the layout params used on the attachment body container.
   */
  protected ViewGroup.LayoutParams createLayoutParams() {
    // Full width, with the height taken from the util. New params are built on every bind.
    return new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, attachmentUtil.getAttachmentHeight());
  }

  /**
   * Returns the URI for the full-width image.
   */
  protected Uri getImageUri(GraphQLStoryAttachment attachment) {
    return null;
  }

  /**
   * Returns the URI for the profile image.
   */
  protected Uri getProfileImageUri(GraphQLStoryAttachment attachment) {
    return null;
  }

  /**
   * Returns whether or not the attachment has a play button.
   */
  protected boolean hasPlayButton(GraphQLStoryAttachment attachment) {
    return false;
  }

  /**
   * Whether or not to use the profile image for this attachment type.
   */
  protected boolean useProfileImage(GraphQLStoryAttachment attachment) {
    return true;
  }

  /**
   * Whether this attachment shows a custom profile image instead of the regular one.
   */
  protected boolean hasCustomProfileImage(
      GraphQLStoryAttachment attachment,
      AngoraAttachmentBodyContainer bodyContainer) {
    return false;
  }

  protected Spannable getTitleText(GraphQLStoryAttachment attachment) {
    return null;
  }

  protected Spannable getContextText(GraphQLStoryAttachment attachment) {
    return null;
  }

  protected int getMaxContextLines() {
    return 1;
  }

  /**
   * Binds action links to the views indicated by the given container.
   */
  protected void bindActionLinks(
      AngoraAttachmentBodyContainer bodyContainer,
      GraphQLStoryAttachment attachment,
      IFeedUnitRenderer callback) {
    // Every action view is hidden on each bind, so nothing left from an earlier bind of this
    // container stays visible. Subclasses show only what they need.
    bodyContainer.contentView.getActionIconDivider().setVisibility(View.GONE);
    bodyContainer.contentView.getActionIcon().setVisibility(View.GONE);
    bodyContainer.contentView.getCollectionPlusButton().setVisibility(View.GONE);
    bodyContainer.contentView.getSaveButton().setVisibility(View.GONE);
    bodyContainer.contentView.getAttachmentCallToActionButton().setVisibility(View.GONE);
    // Chain of placements: text left of divider, divider left of icon.
    placeLeftOf(bodyContainer.contentView.getAttachmentTextContainer(), bodyContainer.contentView.getActionIconDivider());
    placeLeftOf(bodyContainer.contentView.getActionIconDivider(), bodyContainer.contentView.getActionIcon());
  }

  protected void bindRatingBar(
      AngoraAttachmentBodyContainer bodyContainer,
      GraphQLStoryAttachment attachment,
      IFeedUnitRenderer renderer) {
    if (bodyContainer.contentView.getRatingBar() != null) {
      bodyContainer.contentView.getRatingBar().setVisibility(View.GONE);
    }
  }

  /**
   * Rule 0 is RelativeLayout.LEFT_OF. The left view must carry RelativeLayout params or the cast
   * throws. Adding the rule again replaces the previous anchor.
   */
  protected static void placeLeftOf(View leftView, View rightView) {
    android.widget.RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) leftView.getLayoutParams();
    if (layoutParams != null) {
      layoutParams.addRule(0, rightView.getId());
    }
    leftView.setLayoutParams(layoutParams);
  }

  private static void setTextRightOfProfileImage(
      boolean isCustom,
      AngoraAttachmentBodyContainer bodyContainer) {
    // RIGHT_OF replaces any earlier anchor, so switching between the custom and the regular image
    // on rebind works. The params must not be null.
    android.widget.RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) bodyContainer.contentView.getAttachmentTextContainer().getLayoutParams();
    if (isCustom) {
      layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.attachment_profile_custom_image);
    } else {
      layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.attachment_profile_image);
    }
    bodyContainer.contentView.getAttachmentTextContainer().setLayoutParams(layoutParams);
  }

  /**
   * Appends a newline to the {@link SpannableStringBuilder} if the length of it is greater than
   * 0.
   *
   * @param builder the string to add a newline to
   */
  protected static void appendNewline(SpannableStringBuilder builder) {
    // Keeps the first line from starting with a blank line. An empty builder stays empty.
    if (builder.length() > 0) {
      builder.append("\n");
    }
  }

  /**
   * Performs the necessary steps for binding a single attachment.
   */
  public final void bindAttachment(
      GraphQLStoryAttachment attachment,
      AngoraAttachmentBodyContainer bodyContainer,
      IFeedUnitRenderer renderer) {
    // Bind the attachment image
    Uri imageUrl = getImageUri(attachment);
    if (imageUrl != null) {
      bodyContainer.attachmentImage.setImageParams(imageUrl);
      bodyContainer.attachmentImage.setAspectRatio(getAspectRatio());
      bodyContainer.attachmentImage.setVisibility(View.VISIBLE);

      // The play button over the full-width image is shown only when that image is.
      bodyContainer.playButton.setVisibility(hasPlayButton(attachment) ? View.VISIBLE : View.GONE);
    } else {
      bodyContainer.attachmentImage.setVisibility(View.GONE);
      bodyContainer.playButton.setVisibility(View.GONE);
    }

    // Bind the main content layout
    bodyContainer.contentView.setLayoutParams(createLayoutParams());

    // Bind the profile image
    Uri profileImageUrl = getProfileImageUri(attachment);
    // A profile image needs both the subclass's consent and a URI. Otherwise its play button is
    // hidden too.
    if (useProfileImage(attachment) && profileImageUrl != null) {
      bodyContainer.contentView.getProfileImage().setImageParams(profileImageUrl);
      bodyContainer.contentView.getProfileImage().setVisibility(View.VISIBLE);
      bodyContainer.contentView.getCustomProfileImage().setVisibility(View.GONE);
      setTextRightOfProfileImage(false, bodyContainer);

      bodyContainer.contentView.getProfileImagePlayButton().setVisibility(hasPlayButton(attachment) ? View.VISIBLE : View.GONE);
    } else {
      bodyContainer.contentView.getProfileImage().setVisibility(View.GONE);
      bodyContainer.contentView.getProfileImagePlayButton().setVisibility(View.GONE);

      // Check with the specific controller if there is some alternative UI which doesn't use the profile image
      if (hasCustomProfileImage(attachment, bodyContainer)) {
        setTextRightOfProfileImage(true, bodyContainer);
      } else {
        bodyContainer.contentView.getCustomProfileImage().setVisibility(View.GONE);
      }
    }

    Spannable title = getTitleText(attachment);
    if (title != null) {
      bodyContainer.contentView.getAttachmentTitleText().setText(title);
      bodyContainer.contentView.getAttachmentTitleText().setVisibility(View.VISIBLE);
    } else {
      bodyContainer.contentView.getAttachmentTitleText().setVisibility(View.GONE);
    }

    Spannable context = getContextText(attachment);
    if (context != null) {
      bodyContainer.contentView.getAttachmentContextText().setText(context);
      bodyContainer.contentView.getAttachmentContextText().setVisibility(View.VISIBLE);
    } else {
      bodyContainer.contentView.getAttachmentContextText().setVisibility(View.GONE);
    }
    // More than one line adds the event line spacing. A single line resets the extra spacing to 0,
    // with a multiplier of 1 keeping the normal line height.
    bodyContainer.contentView.getAttachmentContextText().setMaxLines(getMaxContextLines());
    if (getMaxContextLines() > 1) {
      bodyContainer.contentView.getAttachmentContextText().setLineSpacing(
          resources.getDimensionPixelSize(R.dimen.feed_attachment_event_line_spacing), 1);
    } else {
      bodyContainer.contentView.getAttachmentContextText().setLineSpacing(0.0f, 1);
    }

    // Bind icons for action links
    bindActionLinks(bodyContainer, attachment, renderer);

    // Runs last, after the action links, and hides or shows the rating bar every time.
    bindRatingBar(bodyContainer, attachment, renderer);
  }
}
