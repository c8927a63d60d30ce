/*
 * Finds the Activity behind the injected Context, either for a provider instance through get or
 * statically from any InjectorLike through getActivity. Both paths ask
 * ContextUtils.findContextOfType for a Context of type Activity.
 */
package com.facebook.common.android;

import android.app.Activity;
import android.content.Context;

import com.facebook.common.util.ContextUtils;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * Provides the Activity of the injected Context.
 */
public class AndroidModule$ActivityProvider extends AbstractProvider {
  private AndroidModule$ActivityProvider() {}

  @Override
  public final Object get() {
    return getActivityFromContext();
  }

  private Activity getActivityFromContext() {
    return ContextUtils.findContextOfType((Context) getInstance(Context.class), Activity.class);
  }

  /**
   * Static entry for callers that hold an injector but no instance of this provider, such as the
   * FragmentManager provider.
   */
  public static Activity getActivity(InjectorLike injector) {
    return getActivityFromInjector(injector);
  }

  private static Activity getActivityFromInjector(InjectorLike injector) {
    return ContextUtils.findContextOfType(injector.getInstance(Context.class), Activity.class);
  }
}
