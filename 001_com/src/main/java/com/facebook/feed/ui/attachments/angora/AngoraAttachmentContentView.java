/*
 * Builds an attachment's text row entirely in code as a RelativeLayout and exposes each child
 * through getters. A separate binder then fills the children and toggles their visibility. Every
 * optional child starts GONE, so a freshly built view shows only the profile image and the text
 * column. The rating bar is inflated lazily from a ViewStub, and the binder hands back the
 * inflated bar through setRatingBar.
 */
package com.facebook.feed.ui.attachments.angora;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.R;

/**
 * The text row of an attachment: profile image (or a custom image), title and context text, an
 * optional rating bar, and at the end the action icon, call-to-action, save and collection
 * buttons.
 */
public class AngoraAttachmentContentView extends RelativeLayout {
  private final AngoraAttachmentImage profileImage;
  private final ImageView customProfileImage;
  private final ImageView profileImagePlayButton;
  private final LinearLayout attachmentTextContainer;
  private final TextView attachmentTitleText;
  private final TextView attachmentContextText;
  private final ViewStub ratingBarStub;
  /**
   * Not final, and null until setRatingBar stores the bar inflated from ratingBarStub.
   */
  private RatingBar ratingBar;
  private final View actionIconDivider;
  private final ImageView actionIcon;
  private final AngoraCallToActionButton attachmentCallToActionButton;
  private final ImageView saveButton;
  private final ImageView collectionPlusButton;

  public AngoraAttachmentContentView(Context context) {
    super(context);
    // This single square size is used for the profile images, the play overlay, the action icon,
    // the save and plus buttons, and the divider's height.
    int imageSize = getResources().getDimensionPixelSize(R.dimen.feed_attachment_profile_image_size);

    profileImage = new AngoraAttachmentImage(context);
    profileImage.setId(R.id.attachment_profile_image);
    // LayoutParams here resolves to RelativeLayout.LayoutParams. With no rules set, the profile
    // image sits at the top-left corner.
    addView(profileImage, new LayoutParams(imageSize, imageSize));

    customProfileImage = new ImageView(context);
    customProfileImage.setId(R.id.attachment_profile_custom_image);
    customProfileImage.setVisibility(GONE);
    // It has no position rules, so it takes the same top-left square as profileImage and can stand
    // in for it when made visible.
    addView(customProfileImage, new LayoutParams(imageSize, imageSize));

    profileImagePlayButton = new ImageView(context);
    profileImagePlayButton.setImageResource(R.drawable.feed_attachment_play_button);
    profileImagePlayButton.setVisibility(GONE);
    LayoutParams playParams = new LayoutParams(imageSize, imageSize);
    // Aligning its left edge with the profile image, and keeping the same size and default top
    // placement, lays the play button exactly over the image.
    playParams.addRule(ALIGN_LEFT, R.id.attachment_profile_image);
    addView(profileImagePlayButton, playParams);

    actionIcon = new ImageView(context);
    actionIcon.setId(R.id.attachment_action_icon);
    actionIcon.setVisibility(GONE);
    LayoutParams iconParams = new LayoutParams(imageSize, imageSize);
    // Pinned to the right edge, so the divider below can be placed relative to it.
    iconParams.addRule(ALIGN_PARENT_RIGHT);
    addView(actionIcon, iconParams);

    actionIconDivider = new View(context);
    actionIconDivider.setId(R.id.attachment_action_icon_divider);
    actionIconDivider.setBackgroundResource(R.color.feed_story_light_gray_text_color);
    actionIconDivider.setVisibility(GONE);
    // One pixel wide and one image tall, placed just to the left of the action icon as a vertical
    // rule.
    LayoutParams dividerParams = new LayoutParams(1, imageSize);
    dividerParams.addRule(LEFT_OF, R.id.attachment_action_icon);
    addView(actionIconDivider, dividerParams);

    attachmentCallToActionButton = new AngoraCallToActionButton(context);
    attachmentCallToActionButton.setId(R.id.attachment_call_to_action_button);
    attachmentCallToActionButton.setVisibility(GONE);
    LayoutParams buttonParams =
        new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The call-to-action, save and plus buttons are all pinned to the right edge with no other
    // rule, so they share that spot. Visibility alone decides which of them is seen.
    buttonParams.addRule(ALIGN_PARENT_RIGHT);
    addView(attachmentCallToActionButton, buttonParams);

    saveButton = new ImageView(context);
    saveButton.setImageResource(R.drawable.feed_attachment_save_button);
    saveButton.setVisibility(GONE);
    LayoutParams saveParams = new LayoutParams(imageSize, imageSize);
    saveParams.addRule(ALIGN_PARENT_RIGHT);
    addView(saveButton, saveParams);

    collectionPlusButton = new ImageView(context);
    collectionPlusButton.setImageResource(R.drawable.feed_attachment_collection_plus_button);
    collectionPlusButton.setVisibility(GONE);
    LayoutParams plusParams = new LayoutParams(imageSize, imageSize);
    plusParams.addRule(ALIGN_PARENT_RIGHT);
    addView(collectionPlusButton, plusParams);

    // The title, then the context text, then the rating-bar stub are stacked top to bottom in this
    // vertical column.
    attachmentTextContainer = new LinearLayout(context);
    attachmentTextContainer.setOrientation(LinearLayout.VERTICAL);
    attachmentTitleText = new TextView(context);
    attachmentContextText = new TextView(context);
    attachmentTextContainer.addView(attachmentTitleText);
    attachmentTextContainer.addView(attachmentContextText);
    // The stub adds no inflated views until inflate is called. Rows without a rating therefore pay
    // only for an empty placeholder.
    ratingBarStub = new ViewStub(context, R.layout.feed_attachment_rating_bar);
    attachmentTextContainer.addView(ratingBarStub);
    LayoutParams textParams =
        new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Placed to the right of the profile image's id. The image therefore has to keep that id for
    // this rule to resolve.
    textParams.addRule(RIGHT_OF, R.id.attachment_profile_image);
    addView(attachmentTextContainer, textParams);
  }

  public AngoraAttachmentImage getProfileImage() {
    return profileImage;
  }

  public ImageView getCustomProfileImage() {
    return customProfileImage;
  }

  public ImageView getProfileImagePlayButton() {
    return profileImagePlayButton;
  }

  public LinearLayout getAttachmentTextContainer() {
    return attachmentTextContainer;
  }

  public TextView getAttachmentTitleText() {
    return attachmentTitleText;
  }

  public TextView getAttachmentContextText() {
    return attachmentContextText;
  }

  public ViewStub getRatingBarStub() {
    return ratingBarStub;
  }

  /**
   * Returns null until setRatingBar has been called.
   */
  public RatingBar getRatingBar() {
    return ratingBar;
  }

  /**
   * Lets the binder keep the bar it inflated from the stub, because a ViewStub can only be
   * inflated once.
   */
  public void setRatingBar(RatingBar ratingBar) {
    this.ratingBar = ratingBar;
  }

  public View getActionIconDivider() {
    return actionIconDivider;
  }

  public ImageView getActionIcon() {
    return actionIcon;
  }

  public AngoraCallToActionButton getAttachmentCallToActionButton() {
    return attachmentCallToActionButton;
  }

  public ImageView getSaveButton() {
    return saveButton;
  }

  public ImageView getCollectionPlusButton() {
    return collectionPlusButton;
  }
}
