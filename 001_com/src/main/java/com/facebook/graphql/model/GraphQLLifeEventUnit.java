package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The GraphQLLifeEventUnit model; its fields are those of {@link GeneratedGraphQLLifeEventUnit}.
 */
@JsonDeserialize(using = GraphQLLifeEventUnitDeserializer.class)
@JsonSerialize(using = GraphQLLifeEventUnitSerializer.class)
public class GraphQLLifeEventUnit extends GeneratedGraphQLLifeEventUnit {
  public GraphQLLifeEventUnit() {
  }

  protected GraphQLLifeEventUnit(Parcel parcel) {
    super(parcel);
  }

  GraphQLLifeEventUnit(GraphQLLifeEventUnit$Builder builder) {
    super(builder);
  }
}
