/*
 * Supplies an existing AddMembersActivity with its collaborators through the injection framework.
 * injectComponent casts the untyped object and hands it to injectMembers, which resolves every
 * dependency and passes them all, by position, in one call to the activity's inject method. The
 * argument order must therefore match that method's parameter list. Passing anything other than an
 * AddMembersActivity to injectComponent throws ClassCastException. injectMembers is public, so a
 * caller holding a typed activity can inject it directly.
 */
package com.facebook.orca.threadview;

import android.support.v4.app.FragmentManager;
import android.view.inputmethod.InputMethodManager;

import com.facebook.actionbar.ActionBarActivityOverrider;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.AbstractComponentProvider;
import com.facebook.orca.cache.DataCache;
import com.facebook.orca.users.MessengerUserCheckHelper;
import com.facebook.presence.PresenceManager;
import com.facebook.widget.titlebar.FbActionBarUtil;

public final class AddMembersActivityAutoProvider extends AbstractComponentProvider
{
  @Override
  public final void injectComponent(Object object)
  {
    injectMembers((AddMembersActivity)object);
  }

  public final void injectMembers(AddMembersActivity activity)
  {
    activity.inject((DataCache) getInstance(DataCache.class), (PresenceManager) getInstance(PresenceManager.class), (InputMethodManager) getInstance(InputMethodManager.class), (ThreadViewTitleHelper)ThreadViewTitleHelper.getInstance(this), (AnalyticsLogger) getInstance(AnalyticsLogger.class), (BlueServiceOperationFactory)DefaultBlueServiceOperationFactory.getInstance(this), (FragmentManager) getInstance(FragmentManager.class), (FbActionBarUtil) getInstance(FbActionBarUtil.class), (MessengerUserCheckHelper)MessengerUserCheckHelper.getInstance(this), ActionBarActivityOverrider.getProvider(this));
  }

  @Override
  public final boolean equals(Object object)
  {
    // Any two instances compare equal because the class declares no fields of its own.
    return object instanceof AddMembersActivityAutoProvider;
  }
}
