/*
 * Supplies a Boolean read from the is_tablet_landscape resource. It fetches the Context from the
 * injector on each get call.
 */
package com.facebook.tablet;

import android.annotation.SuppressLint;
import android.content.Context;

import com.facebook.R;
import com.facebook.inject.AbstractProvider;

@SuppressLint("ExplicitComplexProvider")
public class IsTabletLandscapeProvider extends AbstractProvider<Boolean> {
  @Override
  public final Boolean get() {
    return isTabletLandscape();
  }

  private Boolean isTabletLandscape() {
    return ((Context) getInstance(Context.class)).getResources().getBoolean(R.bool.is_tablet_landscape);
  }
}
