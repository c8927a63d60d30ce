package com.facebook.common.errorreporting.memory;

import java.util.Set;

/** Names the classes whose live instances a memory report counts. */
public interface ClassInstancesToLog {
  Set<Class> getClassesToLog();
}
