package com.facebook.graphql.protocol;

import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

import javax.inject.Inject;

/**
 * Whether GraphQL calls send their full query text instead of the id under which the server
 * keeps the query (an internal setting, off by default).
 */
public class GraphQlDisablePersistedQuery {
  public static final PrefKey DISABLE_PERSISTED_QUERY =
      SharedPrefKeys.ROOT.extend("graphql/disable_persisted_query");

  private final FbSharedPreferences prefs;

  @Inject
  public GraphQlDisablePersistedQuery(FbSharedPreferences prefs) {
    this.prefs = prefs;
  }

  public static GraphQlDisablePersistedQuery getInstance(InjectorLike injector) {
    return new GraphQlDisablePersistedQuery(injector.getInstance(FbSharedPreferences.class));
  }

  public static GraphQlDisablePersistedQuery a(InjectorLike injector) {
    return getInstance(injector);
  }

  public boolean get() {
    return prefs.getBoolean(DISABLE_PERSISTED_QUERY, false);
  }
}
