package com.facebook.graphql.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The size and scale of the images that GraphQL queries ask for: a full-screen image is as
 * large as the screen's longer side, at the screen's density.
 */
public class GraphQLImageHelper {
  private final Resources resources;

  @Inject
  public GraphQLImageHelper(Resources resources) {
    this.resources = resources;
  }

  public static GraphQLImageHelper getInstance(InjectorLike injector) {
    return new GraphQLImageHelper(injector.getInstance(Resources.class));
  }

  public int getImageSize() {
    DisplayMetrics metrics = resources.getDisplayMetrics();
    return Math.max(metrics.widthPixels, metrics.heightPixels);
  }

  public static float getImageScale() {
    return Resources.getSystem().getDisplayMetrics().density;
  }
}
