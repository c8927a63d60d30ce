package com.facebook.feed.ui.imageloader;

import android.net.Uri;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.common.util.TriState;
import com.facebook.config.application.FbAppType;
import com.facebook.feed.prefs.FeedRendererOptions;
import com.facebook.feed.ui.attachments.NoCropHelper;
import com.facebook.feed.ui.attachments.PhotoGridProperties;
import com.facebook.feed.ui.attachments.angora.AngoraAttachmentUtil;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.util.GraphQLImageHelper;
import com.facebook.story.StoryImageSizes;
import com.facebook.ui.images.cache.ImageCache;
import com.facebook.ui.images.fetch.FeatureAwareImageAccessLogger;
import com.facebook.ui.images.fetch.FetchImageExecutor;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.images.fetch.FetchImagePerfLogger;
import com.facebook.ui.images.fetch.FetchImageRequest;
import com.facebook.ui.images.fetch.FetchedImage;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Loads the images of the feed's units through the app's image pipeline: prefetching fetches a
 * unit's attachment images (its story's and its attached story's) into the image cache; warming
 * brings those already on disk into memory.
 */
public class FeedImageLoader {
  private final ImageCache imageCache;
  private final FetchImageExecutor fetchImageExecutor;

  public FeedImageLoader(FeedRendererOptions rendererOptions, ImageCache imageCache,
      FetchImageExecutor fetchImageExecutor, Provider<StoryImageSizes> storyImageSizes,
      FetchImagePerfLogger perfLogger, FeatureAwareImageAccessLogger accessLogger,
      PhotoGridProperties photoGridProperties, GraphQLImageHelper imageHelper, FbAppType appType,
      Provider<TriState> isAspectRatioImagesEnabled, FeedStoryUtil feedStoryUtil,
      AngoraAttachmentUtil angoraAttachmentUtil, AttachmentStyleUtil attachmentStyleUtil,
      NoCropHelper noCropHelper) {
    this.imageCache = imageCache;
    this.fetchImageExecutor = fetchImageExecutor;
  }

  /** Starts fetching the unit's images; null when it has none. */
  @Nullable
  public List<ListenableFuture<FetchedImage>> prefetchImages(FeedUnit unit,
      AnalyticsTagContext tagContext) {
    List<ListenableFuture<FetchedImage>> futures = new ArrayList<>();
    for (Uri uri : imageUris(unit)) {
      futures.add(fetchImageExecutor.fetch(
          FetchImageRequest.newBuilder(FetchImageParams.newBuilder(uri).build()).build()));
    }
    return futures.isEmpty() ? null : futures;
  }

  /** Brings the unit's images that the disk cache holds into memory. */
  public void warmImages(FeedUnit unit) {
    for (Uri uri : imageUris(unit)) {
      imageCache.get(FetchImageParams.newBuilder(uri).build().getImageCacheKey());
    }
  }

  private static List<Uri> imageUris(FeedUnit unit) {
    List<Uri> uris = new ArrayList<>();
    for (GraphQLStory story = unit instanceof GraphQLStory ? (GraphQLStory) unit : null;
        story != null; story = story.attachedStory) {
      if (story.attachments == null) {
        continue;
      }
      for (GraphQLStoryAttachment attachment : story.attachments) {
        GraphQLImage image = attachment.getMediaImage();
        if (image != null && image.getUri() != null) {
          uris.add(image.getUri());
        }
      }
    }
    return uris;
  }

  /** The kinds of image an attachment's media offers the feed. */
  public enum FeedImageType {
    /** The wide image of a shared link or video. */
    Share
  }

  /** The media's image of the kind: for a share, its wide image if it has one, else its image. */
  public GraphQLImage getFeedImage(GraphQLMedia media, FeedImageType type) {
    if (media == null) {
      return null;
    }
    return media.imageLargeAspect != null ? media.imageLargeAspect : media.image;
  }
}
