/*
 * Names the thread-view classes whose live instances the memory error reporting should log. Each
 * call returns a new mutable HashSet, so a caller may change it without affecting later calls.
 */
package com.facebook.orca.threadview;

import com.facebook.common.errorreporting.memory.ClassInstancesToLog;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.inject.Inject;

public class ThreadViewClassInstancesToLog
  implements ClassInstancesToLog
{
  @Inject
  public ThreadViewClassInstancesToLog()
  {
  }

  @Override
  public final Set<Class> getClassesToLog()
  {
    return Sets.newHashSet(new Class[] { MessageItemView.class, ThreadViewMessagesFragment.class, ThreadViewFragment.class, ThreadViewActivity.class });
  }
}
