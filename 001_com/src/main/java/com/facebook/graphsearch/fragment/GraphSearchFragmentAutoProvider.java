/*
 * Fills a GraphSearchFragment's dependencies for the injector. inject narrows the object to that
 * fragment type and hands it to injectFragment, which resolves nine dependencies and passes them
 * to the fragment's injectDependencies in one call. Some come from generic getInstance lookups by
 * class, and others from the types' own static getInstance(this). The broadcast manager is the one
 * bound under the LocalBroadcast annotation, not an unannotated one.
 */
package com.facebook.graphsearch.fragment;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.graphsearch.events.SearchEventBus;
import com.facebook.graphsearch.results.feed.NewsFeedFragmentDelegateFactory;
import com.facebook.graphsearch.searchbox.GraphSearchTitleEditTextSupplier;
import com.facebook.graphsearch.suggestions.bootstrap.BootstrapManager;
import com.facebook.graphsearch.suggestions.nullstate.ServerNullStateManager;
import com.facebook.graphsearch.titlebar.GraphSearchTitleBarLifeCycleController;
import com.facebook.inject.AbstractComponentProvider;

public final class GraphSearchFragmentAutoProvider extends AbstractComponentProvider {
  @Override
  public final void inject(Object instance) {
    // The cast throws ClassCastException for any object that is not a GraphSearchFragment, so only
    // that type may be passed here.
    injectFragment(
      (GraphSearchFragment) instance);
  }
  private void injectFragment(GraphSearchFragment instance) {
     // Arguments are positional and must follow the parameter order of injectDependencies; Java
     // evaluates all nine lookups before the fragment receives any of them.
     instance.injectDependencies((FbBroadcastManager) getAnnotatedInstance(FbBroadcastManager.class, LocalBroadcast.class),
                     (FbNetworkManager) getInstance(FbNetworkManager.class),
                     (GraphSearchTitleBarLifeCycleController) GraphSearchTitleBarLifeCycleController.getInstance(this),
                     (GraphSearchTitleEditTextSupplier) getInstance(GraphSearchTitleEditTextSupplier.class),
                     (GraphSearchNavigationControllerFactory) getInstance(GraphSearchNavigationControllerFactory.class),
                     (NewsFeedFragmentDelegateFactory) NewsFeedFragmentDelegateFactory.getInstance(this),
                     (ServerNullStateManager) getInstance(ServerNullStateManager.class),
                     (BootstrapManager) BootstrapManager.getInstance(this),
                     (SearchEventBus) SearchEventBus.getInstance(this));
  }
  @Override
  public final boolean equals(Object obj) {
    // Equality depends only on the class, so any two instances of this provider compare equal.
    return obj instanceof GraphSearchFragmentAutoProvider;
  }
}
