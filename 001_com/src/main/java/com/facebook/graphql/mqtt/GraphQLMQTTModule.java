package com.facebook.graphql.mqtt;

import com.facebook.inject.AbstractLibraryModule;

/** GraphQL over MQTT: no built code asks the injector for anything of it. */
public class GraphQLMQTTModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
