package com.facebook.story;

import android.content.res.Resources;

import com.facebook.graphql.util.GraphQLImageHelper;

import javax.inject.Inject;

/**
 * The sizes of a story's images that GraphQL queries ask for: the actors' profile pictures
 * (50dp), attachment images and cover photos (the screen's width), at the screen's scale.
 */
public class GraphQLStoryHelper {
  private static final int PROFILE_IMAGE_DP = 50;

  private final Resources resources;

  @Inject
  public GraphQLStoryHelper(Resources resources) {
    this.resources = resources;
  }

  public int getProfileImageSize() {
    return Math.round(PROFILE_IMAGE_DP * resources.getDisplayMetrics().density);
  }

  public int getAttachmentImageSize() {
    return resources.getDisplayMetrics().widthPixels;
  }

  public int getCoverImageSize() {
    return resources.getDisplayMetrics().widthPixels;
  }

  public static float getProfileImageScale() {
    return GraphQLImageHelper.getImageScale();
  }

  public static float getAttachmentImageScale() {
    return GraphQLImageHelper.getImageScale();
  }

  public static float getCoverImageScale() {
    return GraphQLImageHelper.getImageScale();
  }
}
