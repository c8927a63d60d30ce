/*
 * Binds feed attachments for shared content into the generic attachment body by filling the hooks
 * that the base bindAttachment calls in a fixed order: image URIs, play button, title and context
 * text, then action links and the rating bar. Unless the attachment's own image is used, the
 * Share-sized feed image of the media goes either full width, when it fits the share aspect ratio,
 * or into the small profile slot, when it does not, and both paths depend on an injected tri-state
 * flag. Action links follow a priority chain where the first match wins, and the two video
 * subclasses override only the image rules.
 */
package com.facebook.feed.ui.attachments.angora.controllers;

import android.content.res.Resources;
import android.net.Uri;
import android.text.Spannable;
import android.view.View;
import android.widget.RatingBar;

import com.facebook.common.util.TriState;
import com.facebook.feed.annotations.IsFeedAspectRatioImagesEnabled;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.ui.attachments.angora.AngoraAttachmentUtil;
import com.facebook.feed.ui.attachments.angora.AngoraGenericAttachmentView.AngoraAttachmentBodyContainer;
import com.facebook.feed.ui.attachments.angora.util.AngoraActionLinkUtil;
import com.facebook.feed.ui.attachments.angora.util.AngoraCollectionPlusButtonDelegate;
import com.facebook.feed.ui.attachments.angora.util.AngoraSaveButtonDelegate;
import com.facebook.feed.ui.imageloader.FeedImageLoader;
import com.facebook.feed.ui.imageloader.FeedImageLoader.FeedImageType;
import com.facebook.feed.util.CallToActionUtil;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScoped;
import com.facebook.text.CustomFontUtil;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * An implementation of {@link BaseAngoraAttachmentController} for shared content attachments.
 */
@ContextScoped
public class AngoraShareAttachmentController extends BaseAngoraAttachmentController {

  /**
   * Given to the full-width image through getAspectRatio, and used by hasMatchingAspectImage to
   * decide whether a Share feed image goes full width or falls back to the profile slot.
   */
  public static final float SHARE_ATTACHMENT_ASPECT_RATIO = 1.9318181f;
  private final FeedStoryUtil feedStoryUtil;
  private final FeedImageLoader feedImageLoader;
  /**
   * Read on every image lookup rather than cached. asBoolean(false) treats an unset value as off,
   * and then only the attachment's own image can be shown.
   */
  private final Provider<TriState> aspectRatioImagesProvider;
  private final AngoraCollectionPlusButtonDelegate collectionPlusButtonDelegate;
  private final AngoraSaveButtonDelegate saveButtonDelegate;

  @Inject
  public AngoraShareAttachmentController(
      Resources resources,
      FeedStoryUtil feedStoryUtil,
      AngoraAttachmentUtil attachmentUtil,
      AngoraActionLinkUtil actionLinkUtil,
      CustomFontUtil fontUtil,
      FeedImageLoader feedImageLoader,
      AngoraCollectionPlusButtonDelegate collectionPlusButtonDelegate,
      AngoraSaveButtonDelegate saveButtonDelegate,
      @IsFeedAspectRatioImagesEnabled Provider<TriState> aspectRatioImagesProvider) {
    super(resources, attachmentUtil, actionLinkUtil, fontUtil);
    this.feedStoryUtil = feedStoryUtil;
    this.aspectRatioImagesProvider = aspectRatioImagesProvider;
    this.feedImageLoader = feedImageLoader;
    this.collectionPlusButtonDelegate = collectionPlusButtonDelegate;
    this.saveButtonDelegate = saveButtonDelegate;
  }

  @Override
  public final float getAspectRatio() {
    return SHARE_ATTACHMENT_ASPECT_RATIO;
  }

  /**
   * A null image counts as not matching. The negated test in getProfileImageUri therefore passes
   * for null, and its own null check leaves the URI null.
   */
  public static boolean hasMatchingAspectImage(GraphQLImage image, AngoraAttachmentUtil attachmentUtil) {
    return image != null && attachmentUtil.matchesAspectRatio(image, SHARE_ATTACHMENT_ASPECT_RATIO);
  }

  @Override
  protected Uri getImageUri(GraphQLStoryAttachment attachment) {
    // Two sources in priority order: the attachment's own image when FeedStoryUtil allows it and
    // one exists. Otherwise the Share feed image of the media, but only with the flag on and a
    // matching aspect ratio. A non-matching feed image is left to getProfileImageUri.
    Uri data = null;
    if (FeedStoryUtil.shouldUseAttachmentImage(attachment) && attachment.hasImage()) {
      data = Uri.parse(attachment.getImage().uriString);
    } else {
      GraphQLImage feedImage = this.feedImageLoader.getFeedImage(attachment.getMedia(), FeedImageType.Share);
      if (aspectRatioImagesProvider.get().asBoolean(false) && hasMatchingAspectImage(feedImage, attachmentUtil)) {
        if (feedImage != null) {
          data = Uri.parse(feedImage.uriString);
        }
      }
    }

    return data;
  }

  @Override
  protected Uri getProfileImageUri(GraphQLStoryAttachment attachment) {
    // Mirrors the fallback branch of getImageUri: the same Share feed image is returned only when
    // it does not match the aspect ratio, so one feed image never fills both slots. The
    // attachment's own image is not checked here, because useProfileImage blocks the profile slot
    // whenever getImageUri found a URI.
    Uri data = null;
    GraphQLImage feedImage = this.feedImageLoader.getFeedImage(attachment.getMedia(), FeedImageType.Share);
    if (aspectRatioImagesProvider.get().asBoolean(false) && !hasMatchingAspectImage(feedImage, attachmentUtil)) {
      if (feedImage != null) {
        data = Uri.parse(feedImage.uriString);
      }
    }
    return data;
  }

  @Override
  protected final boolean useProfileImage(GraphQLStoryAttachment attachment) {
    // Calls getImageUri again instead of reusing the value bindAttachment already holds. The two
    // calls agree only if getImageUri gives the same answer twice, including the flag read.
    return (getImageUri(attachment) == null);
  }

  @Override
  protected final boolean hasPlayButton(GraphQLStoryAttachment attachment) {
    // The play button is drawn over whichever image bindAttachment shows. Attachments without
    // media never get one.
    return attachment.hasMedia() && attachment.getMedia().isPlayable;
  }

  @Override
  protected final Spannable getTitleText(GraphQLStoryAttachment attachment) {
    return attachmentUtil.getTitleText(attachment);
  }

  @Override
  protected final Spannable getContextText(GraphQLStoryAttachment attachment) {
    return attachmentUtil.getContextText(attachment);
  }

  @Override
  protected final void bindActionLinks(
      AngoraAttachmentBodyContainer bodyContainer,
      GraphQLStoryAttachment attachment,
      IFeedUnitRenderer callback) {
    // The base hides the action icon, divider, collection plus, save and call-to-action views and
    // anchors the text container left of the divider, so each branch below starts from an empty
    // row.
    super.bindActionLinks(bodyContainer, attachment, callback);
    collectionPlusButtonDelegate.resetCollectionPlusButton(bodyContainer);
    saveButtonDelegate.resetSaveButton(bodyContainer.contentView);
    // First match wins: a like-page link, then a link-open call to action, then save, then
    // collection plus, and otherwise the save button is hidden.
    if (attachment.hasActionLink(GraphQLObjectType$ObjectType.LikePageActionLink)) {
      this.saveButtonDelegate.hideSaveButton(bodyContainer.contentView);
      this.actionLinkUtil.bindActionLink(bodyContainer, attachment);
    } else if (bindCallToAction(bodyContainer, attachment, callback)) {
      this.saveButtonDelegate.hideSaveButton(bodyContainer.contentView);
    } else if (saveButtonDelegate.isSaveable(attachment)) {
      this.saveButtonDelegate.bindSaveButton(bodyContainer.contentView, attachment);
    } else if (AngoraCollectionPlusButtonDelegate.canShowCollectionPlusButton(attachment)) {
      collectionPlusButtonDelegate.bindCollectionPlusButton(bodyContainer, attachment);
    } else {
      this.saveButtonDelegate.hideSaveButton(bodyContainer.contentView);
    }
  }

  @Override
  protected final void bindRatingBar(
      AngoraAttachmentBodyContainer bodyContainer,
      GraphQLStoryAttachment attachment,
      IFeedUnitRenderer renderer) {
    // The base only hides an existing bar. This override shows it when the target carries a
    // rating.
    super.bindRatingBar(bodyContainer, attachment, renderer);
    if (attachment.target != null && attachment.target.rating != null) {
      // The bar sits behind a view stub and is inflated on first use only. Later binds of the same
      // view reuse the stored bar.
      if (bodyContainer.contentView.getRatingBar() == null) {
        bodyContainer.contentView.setRatingBar((RatingBar) bodyContainer.contentView.getRatingBarStub().inflate());
      }
      // Scale sets the star count and value sets the fill. For example, scale 5 with value 3.5
      // shows five stars with three and a half filled.
      bodyContainer.contentView.getRatingBar().setNumStars(attachment.target.rating.scale);
      bodyContainer.contentView.getRatingBar().setRating((float) attachment.target.rating.value);
      bodyContainer.contentView.getRatingBar().setVisibility(View.VISIBLE);
    } else if (bodyContainer.contentView.getRatingBar() != null) {
      bodyContainer.contentView.getRatingBar().setVisibility(View.GONE);
    }
  }

  /**
   * Determines whether or not the attachment's call to action should be displayed. If it should be,
   * this method will bind the attachment's call to action button to call to action data.
   *
   * @return true if the attachment's call to action is displayed, false otherwise.
   */
  private static boolean bindCallToAction(
      AngoraAttachmentBodyContainer bodyContainer,
      GraphQLStoryAttachment attachment,
      IFeedUnitRenderer callback) {
    boolean calledToAction = false;
    // Only a link-open action link can drive the call-to-action button.
    GraphQLStoryActionLink link = attachment.getActionLink(new GraphQLObjectType$ObjectType[]{GraphQLObjectType$ObjectType.LinkOpenActionLink});
    // prepareCallToAction lets the renderer reject the link. A null link or a rejection returns
    // false, so the caller falls through to the save button.
    if (link != null && callback.prepareCallToAction(bodyContainer.contentView.getAttachmentCallToActionButton(), attachment, link)) {
      if (CallToActionUtil.shouldShowButton(link)) {
        // Re-anchors the text container to the left of the button, replacing the left-of anchor
        // the base set toward the divider.
        placeLeftOf(bodyContainer.contentView.getAttachmentTextContainer(), bodyContainer.contentView.getAttachmentCallToActionButton());
        bodyContainer.contentView.getAttachmentCallToActionButton().setVisibility(View.VISIBLE);
        bodyContainer.contentView.getAttachmentCallToActionButton().bind(attachment);
      } else {
        bodyContainer.contentView.getAttachmentCallToActionButton().setVisibility(View.GONE);
      }
      // Set even when the button is hidden, so an accepted link still counts as handled.
      calledToAction = true;
    }

    return calledToAction;
  }
}
