/*
 * Binds shared-video attachments with the media image at full width, the inverse of
 * AngoraVideoShareController. A URI from getImageUri makes the inherited useProfileImage false,
 * and getProfileImageUri returns null in any case, so the profile slot stays hidden. The play
 * button is drawn over the full-width image when the media is playable.
 */
package com.facebook.feed.ui.attachments.angora.controllers;

import android.content.res.Resources;
import android.net.Uri;

import com.facebook.common.util.TriState;
import com.facebook.feed.annotations.IsFeedAspectRatioImagesEnabled;
import com.facebook.feed.ui.attachments.angora.AngoraAttachmentUtil;
import com.facebook.feed.ui.attachments.angora.util.AngoraActionLinkUtil;
import com.facebook.feed.ui.attachments.angora.util.AngoraCollectionPlusButtonDelegate;
import com.facebook.feed.ui.attachments.angora.util.AngoraSaveButtonDelegate;
import com.facebook.feed.ui.imageloader.FeedImageLoader;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScoped;
import com.facebook.text.CustomFontUtil;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Controller for shared video attachments that show the media image at full width.
 */
@ContextScoped
public class AngoraVideoShareHighlightedController extends AngoraShareAttachmentController {

  @Inject
  public AngoraVideoShareHighlightedController(
      Resources resources,
      FeedStoryUtil feedStoryUtil,
      AngoraAttachmentUtil attachmentUtil,
      AngoraActionLinkUtil actionLinkUtil,
      CustomFontUtil fontUtil,
      FeedImageLoader feedImageLoader,
      AngoraCollectionPlusButtonDelegate collectionPlusButtonDelegate,
      AngoraSaveButtonDelegate saveButtonDelegate,
      @IsFeedAspectRatioImagesEnabled Provider<TriState> aspectRatioImagesProvider) {
    super(
        resources,
        feedStoryUtil,
        attachmentUtil,
        actionLinkUtil,
        fontUtil,
        feedImageLoader,
        collectionPlusButtonDelegate,
        saveButtonDelegate,
        aspectRatioImagesProvider);
  }

  /**
   * Uses the media image directly at the share aspect ratio, without the flag or the ratio test of
   * the parent. With no media, nothing is shown in either image slot.
   */
  @Override
  protected final Uri getImageUri(GraphQLStoryAttachment attachment) {
    return (attachment.hasMedia()) ? Uri.parse(attachment.getMediaImage().uriString) : null;
  }

  /**
   * Null even without media, so no thumbnail appears. The custom profile image is hidden too,
   * because hasCustomProfileImage keeps the base default of false.
   */
  @Override
  protected final Uri getProfileImageUri(GraphQLStoryAttachment attachment) {
    // For this case, only show the full width image
    return null;
  }
}
