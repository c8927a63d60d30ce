/*
 * Lazily creates one shared controller on the first getInstance call and returns it on every later
 * call; the injector argument is ignored.
 */
package com.facebook.common.userinteraction;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** The app's one UserInteractionController. */
@Singleton
public class DefaultUserInteractionController extends UserInteractionController {
  private static DefaultUserInteractionController instance;

  /**
   * Synchronized, so two threads calling this for the first time still create just one instance.
   */
  public static synchronized DefaultUserInteractionController getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new DefaultUserInteractionController();
    }
    return instance;
  }

  /**
   * The same result as getInstance.
   */
  public static DefaultUserInteractionController fromInjector(InjectorLike injector) {
    return getInstance(injector);
  }
}
