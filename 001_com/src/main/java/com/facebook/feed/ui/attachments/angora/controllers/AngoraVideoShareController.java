/*
 * Binds shared-video attachments as a small thumbnail instead of a full-width image and reuses
 * every other step of the share controller. Because getImageUri returns null, the inherited
 * useProfileImage is true, so the thumbnail shows whenever the media yields a URI. The inherited
 * play button is shown on it when the media is playable.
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
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScoped;
import com.facebook.text.CustomFontUtil;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Controller specific to behavior of attachments representing a shared video.
 */
@ContextScoped
public class AngoraVideoShareController extends AngoraShareAttachmentController {

  @Inject
  public AngoraVideoShareController(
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
   * Returning null, together with the override below, means the feed image loader, the flag and
   * the aspect-ratio test of the parent are never consulted for video shares.
   */
  @Override
  protected final Uri getImageUri(GraphQLStoryAttachment attachment) {
    // Video shares don't use the full width image.
    return null;
  }

  /**
   * Without media both image slots stay empty and both play buttons are hidden.
   */
  @Override
  protected final Uri getProfileImageUri(GraphQLStoryAttachment attachment) {
    // Return the low-res preview image if it exists, otherwise the media image.
    if (attachment.hasMedia()) {
      // The low-res image is preferred: media that has both images gives the low-res URI, and when
      // imageLow is null the media image is used.
      GraphQLImage imageLow = attachment.getMedia().imageLow;
      return (imageLow != null) ?
          Uri.parse(imageLow.uriString) :
          attachment.hasMedia() ? Uri.parse(attachment.getMediaImage().uriString) : null;
    }
    return null;
  }
}
