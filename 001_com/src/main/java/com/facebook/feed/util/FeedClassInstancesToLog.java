package com.facebook.feed.util;

import com.facebook.common.errorreporting.memory.ClassInstancesToLog;
import com.facebook.feed.ui.NewsFeedFragment;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

/** The feed classes whose instances a memory report counts. */
public class FeedClassInstancesToLog implements ClassInstancesToLog {
  @Override
  public Set<Class> getClassesToLog() {
    return ImmutableSet.<Class>of(NewsFeedFragment.class);
  }
}
