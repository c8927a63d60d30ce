/*
 * Builds a FeedImageLoader by resolving each of its fourteen constructor dependencies from the
 * injector in one call. Most are concrete instances. StoryImageSizes and the TriState flag
 * qualified by IsFeedAspectRatioImagesEnabled are handed over as providers, so the loader reads
 * them itself rather than receiving values fixed at construction. Several dependencies come
 * through the types' own static fromInjector or getInstance helpers instead of getInstance on this
 * provider.
 */
package com.facebook.feed.ui.imageloader;

import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.common.util.TriState;
import com.facebook.config.application.FbAppType;
import com.facebook.feed.annotations.ForNewsfeed;
import com.facebook.feed.annotations.IsFeedAspectRatioImagesEnabled;
import com.facebook.feed.prefs.FeedRendererOptions;
import com.facebook.feed.ui.attachments.NoCropHelper;
import com.facebook.feed.ui.attachments.PhotoGridProperties;
import com.facebook.feed.ui.attachments.angora.AngoraAttachmentUtil;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.util.GraphQLImageHelper;
import com.facebook.inject.AbstractProvider;
import com.facebook.story.StoryImageSizes;
import com.facebook.ui.images.cache.ImageCache;
import com.facebook.ui.images.fetch.FeatureAwareImageAccessLogger;
import com.facebook.ui.images.fetch.FetchImageExecutor;
import com.facebook.ui.images.fetch.FetchImagePerfLogger;

public final class FeedImageLoaderAutoProvider extends AbstractProvider<FeedImageLoader> {
  @Override
  public final FeedImageLoader provide() {
    return createFeedImageLoader();
  }

  private FeedImageLoader createFeedImageLoader() {
    // Arguments are positional, so their order must match the FeedImageLoader constructor exactly.
    // The ForNewsfeed qualifier selects which AttachmentStyleUtil binding is injected.
    return new FeedImageLoader(
    getInstance(FeedRendererOptions.class
    ),
    getInstance(ImageCache.class
    ),
    (FetchImageExecutor) FetchImageExecutor.fromInjector(this
    ),
    getProvider(StoryImageSizes.class
    ),
    getInstance(FetchImagePerfLogger.class
    ),
    getInstance(FeatureAwareImageAccessLogger.class
    ),
    (PhotoGridProperties) PhotoGridProperties.fromInjector(this
    ),
    (GraphQLImageHelper) GraphQLImageHelper.getInstance(this
    ),
    getInstance(FbAppType.class
    ),
    getAnnotatedProvider(TriState.class, IsFeedAspectRatioImagesEnabled.class
    ),
    (FeedStoryUtil) FeedStoryUtil.getInstance(this
    ),
    (AngoraAttachmentUtil) AngoraAttachmentUtil.fromInjector(this
    ),
    getAnnotatedInstance(AttachmentStyleUtil.class, ForNewsfeed.class
    ),
    (NoCropHelper) NoCropHelper.fromInjector(this
    ));
  }
}
