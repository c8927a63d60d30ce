/*
 * Supplies the native post-editing flag; both the static provideEnabled accessor and the
 * createInstance override return a constant true without consulting preferences.
 */
package com.facebook.feed.module;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class NewsFeedModule$IsNativeNewsFeedPostEditingEnabledProvider extends AbstractProvider {
  public static Boolean provideEnabled() {
    return enabledValue();
  }

  /**
   * Builds the injected provider class for this flag, bound to the given injector; callers receive
   * it as a Provider of Boolean.
   */
  public static Provider<Boolean> createProvider(InjectorLike injector) {
    return new NewsFeedModule$IsNativeNewsFeedPostEditingEnabledProvider__java_lang_Boolean__com_facebook_feed_annotations_IsNativeNewsFeedPostEditingEnabled__INJECTED_BY_TemplateInjector(injector);
  }

  private NewsFeedModule$IsNativeNewsFeedPostEditingEnabledProvider() {
  }

  @Override
  public Object createInstance() {
    return defaultValue();
  }

  private static Boolean defaultValue() {
    return Boolean.valueOf(true);
  }

  private static Boolean enabledValue() {
    return Boolean.valueOf(true);
  }
}
