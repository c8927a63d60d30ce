/*
 * Answers the Boolean bound under the IsNativeNewsFeedPostEditingEnabled annotation: each get()
 * calls the static provideEnabled of NewsFeedModule's provider and keeps no value of its own
 * between calls.
 */
package com.facebook.feed.module;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class NewsFeedModule$IsNativeNewsFeedPostEditingEnabledProvider__java_lang_Boolean__com_facebook_feed_annotations_IsNativeNewsFeedPostEditingEnabled__INJECTED_BY_TemplateInjector
    implements Provider<Boolean> {
  private final InjectorLike injector;

  public NewsFeedModule$IsNativeNewsFeedPostEditingEnabledProvider__java_lang_Boolean__com_facebook_feed_annotations_IsNativeNewsFeedPostEditingEnabled__INJECTED_BY_TemplateInjector(
      InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public Boolean get() {
    // provideEnabled takes no arguments, so the stored injector plays no part in the answer.
    return NewsFeedModule$IsNativeNewsFeedPostEditingEnabledProvider.provideEnabled();
  }
}
