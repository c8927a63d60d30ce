/*
 * Lists the thread-list classes whose live instances memory error reporting should log: both
 * activity types, the fragment, the activity delegate and the list view.
 */
package com.facebook.orca.threadlist;

import com.facebook.common.errorreporting.memory.ClassInstancesToLog;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.inject.Inject;

public class ThreadListClassInstancesToLog implements ClassInstancesToLog {
  @Inject
  public ThreadListClassInstancesToLog() {
  }

  @Override
  public final Set<Class> getClassesToLog() {
    // Builds a fresh mutable set on each call, so callers may alter it without affecting later
    // results.
    return Sets.newHashSet(new Class[]{FrameworkBasedThreadListActivity.class, ThreadListFragment.class, ThreadListActivityDelegate.class, com.facebook.orca.threadlist.ThreadListActivity.class, ThreadListView.class});
  }
}
