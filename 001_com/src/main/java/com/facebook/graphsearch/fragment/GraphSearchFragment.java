/*
 * Hosts the graph search screen and gets its collaborators through the injector rather than a
 * constructor: onCreate asks the activity's injector to inject this fragment, and
 * injectDependencies is the setter that stores the nine services. Until that injection runs, every
 * field below is null.
 */
package com.facebook.graphsearch.fragment;

import android.os.Bundle;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.graphsearch.events.SearchEventBus;
import com.facebook.graphsearch.results.feed.NewsFeedFragmentDelegateFactory;
import com.facebook.graphsearch.searchbox.GraphSearchTitleEditTextSupplier;
import com.facebook.graphsearch.suggestions.bootstrap.BootstrapManager;
import com.facebook.graphsearch.suggestions.nullstate.ServerNullStateManager;
import com.facebook.graphsearch.titlebar.GraphSearchTitleBarLifeCycleController;
import com.facebook.inject.FbInjector;

/** The graph search screen. */
public class GraphSearchFragment extends FbFragment {
  /**
   * These collaborators are set only by injectDependencies.
   */
  private FbBroadcastManager localBroadcastManager;
  private FbNetworkManager networkManager;
  private GraphSearchTitleBarLifeCycleController titleBarLifeCycleController;
  private GraphSearchTitleEditTextSupplier titleEditTextSupplier;
  private GraphSearchNavigationControllerFactory navigationControllerFactory;
  private NewsFeedFragmentDelegateFactory newsFeedFragmentDelegateFactory;
  private ServerNullStateManager serverNullStateManager;
  private BootstrapManager bootstrapManager;
  private SearchEventBus searchEventBus;

  /**
   * Stores each argument in its matching field with no checks, so a null argument leaves that
   * field null, and a second call replaces every field.
   */
  public void injectDependencies(FbBroadcastManager localBroadcastManager,
      FbNetworkManager networkManager,
      GraphSearchTitleBarLifeCycleController titleBarLifeCycleController,
      GraphSearchTitleEditTextSupplier titleEditTextSupplier,
      GraphSearchNavigationControllerFactory navigationControllerFactory,
      NewsFeedFragmentDelegateFactory newsFeedFragmentDelegateFactory,
      ServerNullStateManager serverNullStateManager, BootstrapManager bootstrapManager,
      SearchEventBus searchEventBus) {
    this.localBroadcastManager = localBroadcastManager;
    this.networkManager = networkManager;
    this.titleBarLifeCycleController = titleBarLifeCycleController;
    this.titleEditTextSupplier = titleEditTextSupplier;
    this.navigationControllerFactory = navigationControllerFactory;
    this.newsFeedFragmentDelegateFactory = newsFeedFragmentDelegateFactory;
    this.serverNullStateManager = serverNullStateManager;
    this.bootstrapManager = bootstrapManager;
    this.searchEventBus = searchEventBus;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A fragment is attached before its onCreate runs, so getActivity() is non-null here and its
    // injector can fill the fields; code that reads them must come after this line.
    FbInjector.getInjector(getActivity()).injectComponent(this);
  }
}
