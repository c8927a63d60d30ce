package com.facebook.appcenter.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The app center's categories of an app.
 */
public interface FetchAppCategoryGraphQLInterfaces$AppCategoryQuery {
  /** The app's id. */
  String a();

  /** The app's categories in the app center. */
  ImmutableList<String> b();
}
