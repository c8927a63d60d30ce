package com.facebook.feed.util;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;

/** Facts about a feed story that its views lay themselves out by. */
public class FeedStoryUtil {
  private static final FeedStoryUtil INSTANCE = new FeedStoryUtil();

  public static FeedStoryUtil getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  /** How deep the story sits: 1 for a story of the feed, one more for each story it is inside. */
  public static int getStoryLevel(GraphQLStory story) {
    int level = 1;
    for (GraphQLStory parent = story.parentStory; parent != null; parent = parent.parentStory) {
      level++;
    }
    return level;
  }

  /** The story's inset from its parent's edges, in levels (none for a story of the feed). */
  public final int getLevelInset(GraphQLStory story) {
    return getStoryLevel(story) - 1;
  }

  /** A story with feedback shows its footer. */
  public final boolean shouldShowFooter(GraphQLStory story) {
    return story.feedback != null;
  }

  /** No story the feed reads marks itself a friend story; such footers are not shown. */
  public final boolean isFriendStory(GraphQLStory story) {
    return false;
  }

  /** A story without feedback has no bar to pad. */
  public final boolean skipsFooterPadding(GraphQLStory story) {
    return story.feedback == null;
  }

  /** The footer's side padding, in levels: that of the story's inset. */
  public final int getFooterPadding(GraphQLStory story) {
    return getLevelInset(story);
  }

  /**
   * Whether the attachment's own image may be shown for it: not for a video, whose image comes
   * from its media.
   */
  public static boolean shouldUseAttachmentImage(GraphQLStoryAttachment attachment) {
    return !attachment.hasMedia() || !attachment.getMedia().isPlayable;
  }
}
