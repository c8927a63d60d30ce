/*
 * Builds a new DefaultFeedIntentBuilder on each get. It passes the injector's provider of the
 * FragmentChromeActivity-annotated ComponentName, so that name is only resolved when used, plus
 * its FbErrorReporter.
 */
package com.facebook.intent.feed;

import android.content.ComponentName;

import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.inject.AbstractProvider;

public final class DefaultFeedIntentBuilderAutoProvider
    extends AbstractProvider<DefaultFeedIntentBuilder> {
  @Override
  public DefaultFeedIntentBuilder get() {
    return new DefaultFeedIntentBuilder(
        getAnnotatedProvider(ComponentName.class, FragmentChromeActivity.class),
        getInstance(FbErrorReporter.class));
  }
}
