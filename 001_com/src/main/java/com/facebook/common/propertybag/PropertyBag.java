package com.facebook.common.propertybag;

/**
 * An object (e.g. an Activity) that keeps values for others, by key.
 */
public interface PropertyBag {
  Object getProperty(Object key);

  void setProperty(Object key, Object value);
}
