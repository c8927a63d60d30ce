package com.facebook.graphql.protocol;

import com.facebook.common.json.FbJsonModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.prefs.shared.FbSharedPreferencesModule;

/**
 * What GraphQL calls need: the JSON mapper of GraphQLProtocolHelper and the settings read by
 * GraphQlDisablePersistedQuery.
 */
public class GraphQLProtocolModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(FbJsonModule.class);
    require(FbSharedPreferencesModule.class);
  }
}
