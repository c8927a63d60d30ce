package com.facebook.reflex.compatibility;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.ContextScoped;
import com.facebook.reflex.view.AbstractListView;
import com.facebook.reflex.view.AbstractListViewAutoProvider;
import com.facebook.reflex.view.ViewPager;
import com.facebook.reflex.view.ViewPagerAutoProvider;
import com.facebook.reflex.view.internal.DrawQueue;
import com.facebook.reflex.view.internal.DrawQueueAutoProvider;
import com.facebook.reflex.view.internal.InvalidateLock;
import com.facebook.reflex.view.internal.InvalidateLockAutoProvider;
import com.facebook.reflex.view.internal.ViewDelegate;
import com.facebook.reflex.view.internal.ViewDelegateAutoProvider;

/**
 * What the reflex views share: their per-context invalidate lock and draw queue, and the
 * injection of the views and their delegates. The reflex renderer (a native compositor) is not
 * rebuilt, so Activities are not drawn by it: IsActivityReflexEnabled is false.
 */
public class ReflexCommonModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bindDefault(Boolean.class).annotatedWith(IsActivityReflexEnabled.class).toInstance(false);
    bind(InvalidateLock.class).toProvider(new InvalidateLockAutoProvider()).in(ContextScoped.class);
    bind(DrawQueue.class).toProvider(new DrawQueueAutoProvider()).in(ContextScoped.class);
    getBinder().bindComponent(ViewDelegate.class).toProvider(new ViewDelegateAutoProvider());
    getBinder().bindComponent(ViewPager.class).toProvider(new ViewPagerAutoProvider());
    getBinder().bindComponent(AbstractListView.class)
        .toProvider(new AbstractListViewAutoProvider());
  }
}
