/*
 * Builds, on creation, a plain list of the names of everyone in the thread named by the intent,
 * with the thread's title as the screen title. Dependencies arrive through inject, which the
 * injector calls from onCreate. The thread is read once from DataCache, and the list is not
 * refreshed afterwards.
 */
package com.facebook.orca.threadview;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.facebook.actionbar.ActionBarActivityOverrider;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.inject.FbInjector;
import com.facebook.messaging.model.threads.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.orca.cache.DataCache;
import com.facebook.orca.users.MessengerUserCheckHelper;
import com.facebook.presence.PresenceManager;
import com.facebook.widget.titlebar.FbActionBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * The screen to add people to a thread: titled with the thread's name, it lists who is in it
 * already (EXTRA_THREAD_ID names the thread).
 */
public class AddMembersActivity extends FragmentActivity {
  /**
   * Intent extra key holding the id of the thread whose members are shown.
   */
  public static final String EXTRA_THREAD_ID = "thread_id";

  private DataCache dataCache;
  private PresenceManager presenceManager;
  private InputMethodManager inputMethodManager;
  private ThreadViewTitleHelper threadViewTitleHelper;
  private AnalyticsLogger analyticsLogger;
  private BlueServiceOperationFactory blueServiceOperationFactory;
  private FragmentManager fragmentManager;
  private FbActionBarUtil fbActionBarUtil;
  private MessengerUserCheckHelper messengerUserCheckHelper;
  private Provider<ActionBarActivityOverrider> actionBarActivityOverriderProvider;

  /**
   * Called by the injector during onCreate. Every field stays null until then, so nothing may use
   * them before that call.
   */
  public void inject(DataCache dataCache, PresenceManager presenceManager,
      InputMethodManager inputMethodManager, ThreadViewTitleHelper threadViewTitleHelper,
      AnalyticsLogger analyticsLogger, BlueServiceOperationFactory blueServiceOperationFactory,
      FragmentManager fragmentManager, FbActionBarUtil fbActionBarUtil,
      MessengerUserCheckHelper messengerUserCheckHelper,
      Provider<ActionBarActivityOverrider> actionBarActivityOverriderProvider) {
    this.dataCache = dataCache;
    this.presenceManager = presenceManager;
    this.inputMethodManager = inputMethodManager;
    this.threadViewTitleHelper = threadViewTitleHelper;
    this.analyticsLogger = analyticsLogger;
    this.blueServiceOperationFactory = blueServiceOperationFactory;
    this.fragmentManager = fragmentManager;
    this.fbActionBarUtil = fbActionBarUtil;
    this.messengerUserCheckHelper = messengerUserCheckHelper;
    this.actionBarActivityOverriderProvider = actionBarActivityOverriderProvider;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before the DataCache lookup below, since dataCache is null until injection has
    // filled it.
    FbInjector.getInjector(this).injectComponent(this);
    // A missing extra or an uncached thread makes this null.
    ThreadSummary thread = dataCache.getThreadSummaryById(
        getIntent().getStringExtra(EXTRA_THREAD_ID));
    List<String> members = new ArrayList<String>();
    // When the thread is null, the title stays the activity's default and the list is empty rather
    // than the screen failing.
    if (thread != null) {
      setTitle(threadViewTitleHelper.getTitle(thread));
      // Every participant is listed in the thread's own order, the viewer included, each by
      // DataCache's participant name.
      for (ParticipantInfo participant : thread.participants) {
        members.add(dataCache.getParticipantName(participant));
      }
    }
    // The view is built in code: one ListView showing each name as a single-line item.
    ListView list = new ListView(this);
    list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, members));
    setContentView(list);
  }
}
