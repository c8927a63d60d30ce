/*
 * Shows a user's profile picture through UrlImage: setUser or setUserKey stores the key and hands
 * UrlImage fetch parameters whose URI query and cache-key size both come from tileSize, so the
 * requested pixels match the cached size. A null user or key gives null image parameters. Each
 * tile is center-cropped, with an indeterminate progress bar over a placeholder while loading.
 */
package com.facebook.user.tiles;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.config.server.ServerConfigModule$PlatformAppHttpConfigProvider;
import com.facebook.inject.FbInjector;
import com.facebook.ui.images.cache.ImageCacheKey$Options;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.widget.images.UrlImage;
import com.facebook.widget.images.UrlImage$ProgressBarMode;

import javax.annotation.Nullable;

/**
 * A user's tile: the profile picture the API server hands out for the user
 * (`<api>/<id>/picture?width=..&height=..`), fetched through the image cache.
 */
public class UserTileView extends UrlImage {
  /**
   * Used when there are no layout params or their width is not positive; MATCH_PARENT (-1) and
   * WRAP_CONTENT (-2) clamp to 0 and so also give 100.
   */
  private static final int DEFAULT_SIZE_PX = 100;

  private UserKey userKey;

  public UserTileView(Context context) {
    this(context, null);
  }

  public UserTileView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setScaleType(ImageView.ScaleType.CENTER_CROP);
    setProgressBarMode(UrlImage$ProgressBarMode.PROGRESS_BAR_INDETERMINATE_WITH_PLACEHOLDER);
  }

  public void setUser(@Nullable User user) {
    setUserKey(user == null ? null : user.getUserKey());
  }

  /**
   * The size is read at this call, so calling before layout params are set asks for a 100-pixel
   * tile, and a later width change takes effect only at the next setUserKey.
   */
  public void setUserKey(@Nullable UserKey userKey) {
    this.userKey = userKey;
    setImageParams(userKey == null ? null : FetchImageParams.newBuilder(getTileUri(userKey))
        .setOptions(ImageCacheKey$Options.newBuilder().setSize(tileSize(), tileSize()).build())
        .build());
  }

  @Nullable
  public UserKey getUserKey() {
    return userKey;
  }

  private int tileSize() {
    int size = Math.max(getLayoutParams() == null ? 0 : getLayoutParams().width, 0);
    return size > 0 ? size : DEFAULT_SIZE_PX;
  }

  private Uri getTileUri(UserKey userKey) {
    // The id is percent-encoded before appendEncodedPath, so a '/' or space in it stays inside one
    // path segment instead of splitting the path.
    return ServerConfigModule$PlatformAppHttpConfigProvider.getInstance(FbInjector.get(getContext()))
        .getApiUriBuilder()
        .appendEncodedPath(Uri.encode(userKey.getId()) + "/picture")
        .appendQueryParameter("width", String.valueOf(tileSize()))
        .appendQueryParameter("height", String.valueOf(tileSize()))
        .build();
  }
}
