/*
 * Injects a PeopleFragment's collaborators by casting the given instance and passing ten
 * dependencies to the fragment's inject method in one call. Seven come from static getInstance
 * methods that take this provider as the injector. The other three, UriIntentMapper,
 * SecureContextHelper and QuickExperimentController, are looked up with the generic getInstance by
 * class.
 */
package com.facebook.people;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.AbstractComponentProvider;
import com.facebook.people.analytics.PeopleAnalyticsLogger;
import com.facebook.people.qe.PeopleNavbarFriendCenterLinkQuickExperiment;
import com.facebook.people.qe.PeopleTitleQuickExperiment;
import com.facebook.people.tabs.PeopleTabConfigFactory;
import com.facebook.people.tabs.controllers.PeopleFriendRequestsController;

public final class PeopleFragmentAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object instance) {
    // Passing an instance of any other type makes this cast throw ClassCastException.
    injectFragment((PeopleFragment) instance);
  }
  private void injectFragment(PeopleFragment fragment) {
    // The argument order must match the parameter order of PeopleFragment.inject. The thread
    // utility is supplied through the DefaultAndroidThreadUtil implementation.
    fragment.inject(
      (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(this),
      (PeoplePerfLogger) PeoplePerfLogger.getInstance(this),
        (PeopleFriendRequestsController) PeopleFriendRequestsController.getInstance(this),
        (PeopleAnalyticsLogger) PeopleAnalyticsLogger.getInstance(this),
      (PeopleTabConfigFactory) PeopleTabConfigFactory.getInstance(this),
      (UriIntentMapper) getInstance(UriIntentMapper.class),
      (SecureContextHelper) getInstance(SecureContextHelper.class),
      (QuickExperimentController) getInstance(QuickExperimentController.class),
        (PeopleTitleQuickExperiment) PeopleTitleQuickExperiment.getInstance(this),
      (PeopleNavbarFriendCenterLinkQuickExperiment) PeopleNavbarFriendCenterLinkQuickExperiment
              .getInstance(this)
        );
    }

  @Override
  public final boolean equals(Object other) {
    // The class has no fields, so equality depends only on type and any two instances compare
    // equal.
    return other instanceof PeopleFragmentAutoProvider;
  }
}
