package com.facebook.common.propertybag;

/**
 * Values kept on an object (an Activity, a Fragment) under keys of the caller's choosing; the
 * injector keeps context-scoped instances in the Context's bag.
 */
public interface PropertyBag {
  Object getProperty(Object key);

  void setProperty(Object key, Object value);
}
