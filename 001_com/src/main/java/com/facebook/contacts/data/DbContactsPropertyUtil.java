/*
 * Holds one instance made at class load; getInstance ignores the injector and always returns that
 * instance.
 */
package com.facebook.contacts.data;

import com.facebook.inject.InjectorLike;

/** Properties of the contacts database. */
public class DbContactsPropertyUtil {
  private static final DbContactsPropertyUtil INSTANCE = new DbContactsPropertyUtil();

  public static DbContactsPropertyUtil getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
