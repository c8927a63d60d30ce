/*
 * Dependency-injection module that lists the modules and bindings the feed intent code relies on,
 * then provides the feed intent builder. The builder is a singleton made by its auto provider and
 * serves as the default implementation of the feed intent builder interface.
 */
package com.facebook.intent.feed.module;

import android.content.ComponentName;

import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.uri.UriHandlerModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.DefaultFeedIntentBuilderAutoProvider;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.ipc.composer.intent.ComposerIpcIntentModule;
import com.facebook.ipc.feed.FeedIpcModule;
import com.facebook.photos.gating.PhotosGatingModule;

public class FeedIntentModule extends AbstractLibraryModule {

  @Override
  protected final void configure() {
    require(UriHandlerModule.class);
    require(ComposerIpcIntentModule.class);
    require(FeedIpcModule.class);
    require(PhotosGatingModule.class);

    requireBinding(FbErrorReporter.class);
    // A ComponentName annotated with FragmentChromeActivity must be bound by another module,
    // because this module only requires it.
    requireAnnotatedBinding(ComponentName.class, FragmentChromeActivity.class);
    bind(DefaultFeedIntentBuilder.class)
        .toProvider(new DefaultFeedIntentBuilderAutoProvider())
        .inSingletonScope();
    // Points the interface at the concrete builder bound just above.
    bindDefault(IFeedIntentBuilder.class).to(DefaultFeedIntentBuilder.class);
  }
}
