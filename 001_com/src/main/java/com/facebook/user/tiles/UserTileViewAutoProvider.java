/*
 * Builds a UserTileView from the injected Context, with no attributes, on each get.
 */
package com.facebook.user.tiles;

import android.content.Context;

import com.facebook.inject.AbstractProvider;

public final class UserTileViewAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new UserTileView((Context) getInstance(Context.class));
  }
}
