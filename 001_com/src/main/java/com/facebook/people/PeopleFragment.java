/*
 * Lists the viewer's friends by name. onCreate has the Activity's injector inject this fragment,
 * and onCreateView builds a ListView around an empty ArrayAdapter. onActivityCreated then starts
 * the fetch_people operation and, once its future completes, swaps the adapter's rows for the
 * returned names on the main thread. A failed fetch is only logged.
 */
package com.facebook.people;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.FbInjector;
import com.facebook.people.analytics.PeopleAnalyticsLogger;
import com.facebook.people.qe.PeopleNavbarFriendCenterLinkQuickExperiment;
import com.facebook.people.qe.PeopleTitleQuickExperiment;
import com.facebook.people.service.PeopleServiceHandler;
import com.facebook.people.tabs.PeopleTabConfigFactory;
import com.facebook.people.tabs.controllers.PeopleFriendRequestsController;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.List;

/** The people screen: the viewer's friends, fetched through the people queue, one row each. */
public class PeopleFragment extends FbFragment {
  /**
   * Set only through inject; each field stays null until inject is called.
   */
  private AndroidThreadUtil threadUtil;
  private PeoplePerfLogger perfLogger;
  private PeopleFriendRequestsController friendRequestsController;
  private PeopleAnalyticsLogger analyticsLogger;
  private PeopleTabConfigFactory tabConfigFactory;
  private UriIntentMapper uriIntentMapper;
  private SecureContextHelper secureContextHelper;
  private QuickExperimentController quickExperimentController;
  private PeopleTitleQuickExperiment titleExperiment;
  private PeopleNavbarFriendCenterLinkQuickExperiment friendCenterLinkExperiment;
  /**
   * Made in onCreateView and read by the fetch callback, which relies on the view having been
   * created first. A recreated view gets a new, empty adapter.
   */
  private ArrayAdapter<String> adapter;

  public void inject(AndroidThreadUtil threadUtil, PeoplePerfLogger perfLogger,
      PeopleFriendRequestsController friendRequestsController,
      PeopleAnalyticsLogger analyticsLogger, PeopleTabConfigFactory tabConfigFactory,
      UriIntentMapper uriIntentMapper, SecureContextHelper secureContextHelper,
      QuickExperimentController quickExperimentController,
      PeopleTitleQuickExperiment titleExperiment,
      PeopleNavbarFriendCenterLinkQuickExperiment friendCenterLinkExperiment) {
    this.threadUtil = threadUtil;
    this.perfLogger = perfLogger;
    this.friendRequestsController = friendRequestsController;
    this.analyticsLogger = analyticsLogger;
    this.tabConfigFactory = tabConfigFactory;
    this.uriIntentMapper = uriIntentMapper;
    this.secureContextHelper = secureContextHelper;
    this.quickExperimentController = quickExperimentController;
    this.titleExperiment = titleExperiment;
    this.friendCenterLinkExperiment = friendCenterLinkExperiment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, when the fragment is attached, so getActivity() is non-null here.
    FbInjector.getInjector(getActivity()).injectComponent(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // simple_list_item_1 shows each String in a single TextView, and the list stays empty until
    // the fetch succeeds.
    adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
    ListView list = new ListView(getActivity());
    list.setAdapter(adapter);
    return list;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // mainThread::post serves as the callback executor, so onSuccess and onFailure run on the UI
    // thread, where adapter changes must happen.
    final Handler mainThread = new Handler(Looper.getMainLooper());
    // The empty Bundle is enough because the people handler reads nothing but the operation type.
    Futures.addCallback(DefaultBlueServiceOperationFactory
        .getInstance(FbInjector.getInjector(getActivity()))
        .newOperation(PeopleServiceHandler.PEOPLE_OPERATION, new Bundle()).start(),
        new FutureCallback<OperationResult>() {
          @Override
          public void onSuccess(OperationResult result) {
            // The handler's result is an ArrayList<String> of names in server order, and this
            // assignment relies on that type.
            List<String> names = result.getResultData();
            // Clearing before addAll replaces the rows instead of appending, so a second result
            // does not duplicate them; for example, three names give exactly three rows.
            adapter.clear();
            adapter.addAll(names);
          }

          @Override
          public void onFailure(Throwable t) {
            // There is no retry and no message for the user, and rows already shown stay.
            Log.e("PeopleFragment", "Failed to fetch people", t);
          }
        }, mainThread::post);
  }
}
